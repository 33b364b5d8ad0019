/*
 * Mutable builder whose fields build gathers into an InternalEvent.
 */
package unnamed;

import java.util.Map;

public final class EventBuilder {
   public final int kind;
   public String transportName;
   public Integer code;
   public EncodedData payload;
   public long eventMillis;
   public long uptimeMillis;
   public Map<String, String> metadata;

   public final void setTransportName(String transportName) {
      this.transportName = transportName;
   }

   public final void setEncodedPayload(EncodedData payload) {
      this.payload = payload;
   }

   /**
    * Copies the fields as they stand: unset references stay null and the two times stay 0. Nothing
    * is reset, so a second build gives an event with the same values.
    */
   public final InternalEvent build() {
      return new InternalEvent(this.transportName, this.code, this.payload, this.eventMillis, this.uptimeMillis, this.metadata);
   }

   public EventBuilder(int kind) {
      this.kind = kind;
   }
}
