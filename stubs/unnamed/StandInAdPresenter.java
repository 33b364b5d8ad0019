// Stand-in for the ad service's presenter, which renders the ad: it logs and counts each show, and
// throws the failure a caller has set, once.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class StandInAdPresenter implements AdPresenter {
   public int shows;
   public Context lastContext;
   public boolean lastImmersiveMode;
   public AdShowException failure;

   @Override
   public final void show(boolean immersiveMode, Context context, ShowListener showListener) throws AdShowException {
      AdShowException failure = this.failure;
      this.failure = null;
      if (failure != null) {
         throw failure;
      }
      this.shows++;
      this.lastContext = context;
      this.lastImmersiveMode = immersiveMode;
      Log.i("StandInAdPresenter", "showing app-open ad, immersive " + immersiveMode);
   }
}
