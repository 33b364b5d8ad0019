/*
 * Mutable builder holding a backend request's kind, its event list and its extras bytes.
 */
package unnamed;

import java.util.List;

public final class BackendRequestBuilder {
   public final int kind;
   public List events;
   public byte[] extras;

   public BackendRequestBuilder(int kind) {
      this.kind = kind;
   }
}
