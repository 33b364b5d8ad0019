/*
 * Wraps the AdResponse an ad was built from; BaseAd keeps it as its config.
 */
package unnamed;

public final class AdComponents {
   public final AdResponse response;

   public AdComponents(AdResponse response) {
      this.response = response;
   }
}
