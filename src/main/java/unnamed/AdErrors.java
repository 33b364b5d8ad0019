/*
 * Builds AdErrorParcel values, including one from an AdShowException that keeps its code and
 * message and has no cause.
 */
package unnamed;

public final class AdErrors {
   public static AdErrorParcel create(int code, String message, AdErrorParcel cause) {
      return new AdErrorParcel(code, message, cause);
   }

   public static AdErrorParcel fromException(AdShowException exception) {
      return create(exception.code, exception.getMessage(), null);
   }
}
