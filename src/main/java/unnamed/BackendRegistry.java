/*
 * Looks up upload backends by name in the map it was given; get returns null for an unknown name.
 */
package unnamed;

import java.util.Map;

public final class BackendRegistry {
   public final Map<String, UploadBackend> backends;

   public final UploadBackend get(String name) {
      return this.backends.get(name);
   }

   public BackendRegistry(Map<String, UploadBackend> backends) {
      this.backends = backends;
   }
}
