/*
 * Client info that names the client kind and holds the Android device details.
 */
package unnamed;

public final class ClientDetails implements ClientDescriptor {
   public final ClientKind clientType;
   public final AndroidDeviceInfo androidClientInfo;

   public ClientDetails(ClientKind clientType, AndroidDeviceInfo androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }
}
