/*
 * Connection info that pairs a network type with a mobile subtype.
 */
package unnamed;

public final class ConnectionDetails implements ConnectionDescriptor {
   public final NetworkKind networkType;
   public final MobileKind mobileSubtype;

   public ConnectionDetails(NetworkKind networkType, MobileKind mobileSubtype) {
      this.networkType = networkType;
      this.mobileSubtype = mobileSubtype;
   }
}
