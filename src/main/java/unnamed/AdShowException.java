/*
 * Checked exception from showing an ad, carrying a numeric code that AdErrors.fromException copies
 * into an AdErrorParcel.
 */
package unnamed;

public final class AdShowException extends Exception {
   public final int code;

   public AdShowException(int code, String message) {
      super(message);
      this.code = code;
   }
}
