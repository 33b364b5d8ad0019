/*
 * Three flags with their defaults: background check on, background report and error callback off.
 */
package unnamed;

public final class AdFlags {
   public static final Flag BACKGROUND_CHECK = new Flag(true);
   public static final Flag BACKGROUND_REPORT = new Flag(false);
   public static final Flag SHOW_ERROR_CALLBACK = new Flag(false);
}
