/*
 * Android logging helpers that prefix every tag with "Upload.", e.g. the name Net gives the tag
 * Upload.Net.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
   public static String tag(String name) {
      return "Upload." + name;
   }

   public static void debug(String name, String format, Object argument) {
      String tag = tag(name);
      // The message is formatted only when debug logging is enabled for that tag.
      if (Log.isLoggable(tag, Log.DEBUG)) {
         Log.d(tag, String.format(format, argument));
      }
   }

   public static void error(String name, String message, Throwable error) {
      Log.e(tag(name), message, error);
   }
}
