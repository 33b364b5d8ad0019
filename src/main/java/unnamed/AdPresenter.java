/*
 * Shows an ad given the immersive mode setting, a context and a listener, failing with
 * AdShowException.
 */
package unnamed;

import android.content.Context;

public interface AdPresenter {
   void show(boolean immersiveMode, Context context, ShowListener showListener) throws AdShowException;
}
