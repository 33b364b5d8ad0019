/*
 * Concurrent map of flag values whose get falls back to the flag's default; Flag keeps Object
 * equality, so flags match by instance.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
   public final Map<Flag, Object> values;

   public final Object get(Flag flag) {
      return this.values.getOrDefault(flag, flag.defaultValue);
   }

   public FlagStore() {
      this.values = new ConcurrentHashMap<>();
   }
}
