/*
 * Pairs an InternalEvent with a long id, both set once in the constructor.
 */
package unnamed;

public final class StoredEvent {
   public final long id;
   public final InternalEvent event;

   public StoredEvent(long id, InternalEvent event) {
      this.id = id;
      this.event = event;
   }
}
