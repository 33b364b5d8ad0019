/*
 * Writes warnings to the Android log under the tag Ads.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
   public static void warn(String message) {
      Log.w("Ads", message);
   }
}
