/*
 * Splits a target's extras bytes into an optional endpoint URL and an optional API key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

// Extras are UTF-8 text: the endpoint URL (empty for the backend's own), then optionally a newline
// and the API key.
public final class DestinationInfo {
   public final String url;
   public final String apiKey;

   public static DestinationInfo parse(byte[] extras) {
      String[] parts = new String(extras, StandardCharsets.UTF_8).split("\n", 2);
      // Only the first newline splits, so "a\nb\nc" gives url "a" and key "b\nc", while "a" alone
      // gives url "a" and a null key.
      return new DestinationInfo(parts[0].isEmpty() ? null : parts[0], parts.length > 1 ? parts[1] : null);
   }

   public DestinationInfo(String url, String apiKey) {
      this.url = url;
      this.apiKey = apiKey;
   }
}
