/*
 * Holds one FlagStore created with the settings, plus a shared INSTANCE.
 */
package unnamed;

public final class ClientSettings {
   public static final ClientSettings INSTANCE = new ClientSettings();
   public final FlagStore flags;

   public ClientSettings() {
      this.flags = new FlagStore();
   }
}
