/*
 * Mutable builder that holds a kind, plus the network type and mobile subtype once they are set.
 */
package unnamed;

public final class NetworkInfoBuilder {
   public final int kind;
   public Object networkType;
   public Object mobileSubtype;

   public NetworkInfoBuilder(int kind) {
      this.kind = kind;
   }
}
