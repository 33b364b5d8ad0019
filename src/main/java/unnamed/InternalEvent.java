/*
 * Immutable event holding a transport name, a code, an encoded payload, wall and uptime
 * timestamps, and a string metadata map with typed lookups.
 */
package unnamed;

import java.util.Map;

public final class InternalEvent {
   public final String transportName;
   public final Integer code;
   public final EncodedData payload;
   public final long eventMillis;
   public final long uptimeMillis;
   public final Map<String, String> metadata;

   /**
    * Returns null when the key is absent.
    */
   public final String getString(String key) {
      return this.metadata.get(key);
   }

   /**
    * Parses the stored text, e.g. "28" gives 28; an absent key gives null and non-numeric text
    * throws NumberFormatException.
    */
   public final Integer getInteger(String key) {
      String value = this.metadata.get(key);
      return value == null ? null : Integer.valueOf(value);
   }

   public InternalEvent(String transportName, Integer code, EncodedData payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
      this.transportName = transportName;
      this.code = code;
      this.payload = payload;
      this.eventMillis = eventMillis;
      this.uptimeMillis = uptimeMillis;
      this.metadata = metadata;
   }
}
