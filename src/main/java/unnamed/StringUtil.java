/*
 * Joins two strings in order with String.concat; a null first argument throws
 * NullPointerException.
 */
package unnamed;

public final class StringUtil {
   public static String concat(String first, String second) {
      return first.concat(second);
   }
}
