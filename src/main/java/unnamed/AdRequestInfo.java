/*
 * Holds the identifier of an ad request; AdResponse refers back to it.
 */
package unnamed;

public final class AdRequestInfo {
   public final String identifier;

   public AdRequestInfo(String identifier) {
      this.identifier = identifier;
   }
}
