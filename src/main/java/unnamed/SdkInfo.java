/*
 * Reports the running device's Android API level, read from Build.VERSION.SDK_INT.
 */
package unnamed;

import android.os.Build;

public final class SdkInfo {
   public final int current() {
      return Build.VERSION.SDK_INT;
   }
}
