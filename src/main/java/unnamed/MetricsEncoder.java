/*
 * Writes client metrics to a stream; MetricsCodec.ENCODER is one such encoder.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface MetricsEncoder {
   void encode(ClientMetrics metrics, OutputStream out) throws IOException;
}
