// Stand-in for the ad service's policy-violation report, which can't be had here: it logs what
// it would send.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class PolicyReporter {
   public final Context context;
   public final int sdkVersion;

   public final void report(String requestId) {
      Log.i("PolicyReporter", "policy violation: background show, request " + requestId + ", sdk " + this.sdkVersion + ", app " + this.context.getPackageName());
   }

   public PolicyReporter(Context context, int sdkVersion) {
      this.context = context;
      this.sdkVersion = sdkVersion;
   }
}
