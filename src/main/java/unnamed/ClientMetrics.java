/*
 * Counts of dropped events per transport name over a time window given as start and end
 * milliseconds; MetricsCodec writes the window and counts as protobuf fields.
 */
package unnamed;

import java.util.Map;

public final class ClientMetrics {
   public final long windowStartMs;
   public final long windowEndMs;
   public final Map<String, Long> droppedByTransport;

   public ClientMetrics(long windowStartMs, long windowEndMs, Map<String, Long> droppedByTransport) {
      this.windowStartMs = windowStartMs;
      this.windowEndMs = windowEndMs;
      this.droppedByTransport = droppedByTransport;
   }
}
