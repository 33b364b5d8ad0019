/*
 * Writes ClientMetrics in protobuf wire form by hand, without a protobuf library. Each
 * dropped-count entry is first built as a nested message in a buffer and then written with a
 * length prefix. The window start and end times follow the entries. All integers go out as
 * base-128 varints.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Protobuf wire form: 1 repeated {1 transport name, 2 dropped count}, 2 window start, 3 window end.
public final class MetricsCodec {
   public static final MetricsEncoder ENCODER = MetricsCodec::encode;

   private static void encode(ClientMetrics metrics, OutputStream out) throws IOException {
      // Each entry becomes a length-delimited field 1, built in a buffer first because its length
      // must come before its bytes; entries follow the map's iteration order.
      for (Map.Entry<String, Long> entry : metrics.droppedByTransport.entrySet()) {
         ByteArrayOutputStream dropped = new ByteArrayOutputStream();
         byte[] name = entry.getKey().getBytes(StandardCharsets.UTF_8);
         // Tag 1<<3|2 = 10 marks field 1 as length-delimited, and 2<<3 = 16 below marks field 2 as
         // a varint.
         varint(dropped, 1 << 3 | 2);
         varint(dropped, name.length);
         dropped.write(name);
         varint(dropped, 2 << 3);
         varint(dropped, entry.getValue());
         // E.g. transport "ab" with 3 drops writes 0A 06 and then 0A 02 61 62 10 03.
         varint(out, 1 << 3 | 2);
         varint(out, dropped.size());
         dropped.writeTo(out);
      }
      // The window times are varint fields 2 and 3, with tags 16 and 24.
      varint(out, 2 << 3);
      varint(out, metrics.windowStartMs);
      varint(out, 3 << 3);
      varint(out, metrics.windowEndMs);
   }

   /**
    * Writes seven bits per byte, lowest first, setting the top bit on every byte except the last;
    * e.g. 300 gives 0xAC 0x02, and a negative value takes ten bytes because the shift is unsigned.
    */
   private static void varint(OutputStream out, long value) throws IOException {
      while ((value & ~0x7FL) != 0) {
         out.write((int) (value & 0x7F | 0x80));
         value >>>= 7;
      }
      out.write((int) value);
   }
}
