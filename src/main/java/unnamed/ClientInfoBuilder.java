/*
 * Mutable builder for client info that holds its kind and source, plus the client type and Android
 * details once they are set.
 */
package unnamed;

public final class ClientInfoBuilder {
   public final int kind;
   public final Object source;
   public Object clientType;
   public AndroidDeviceInfo androidInfo;

   public ClientInfoBuilder(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }
}
