/*
 * Turns a failure to lock the event store into an IllegalStateException that keeps the original
 * error as its cause.
 */
package unnamed;

import java.util.function.Function;

public final class LockFailureHandler implements Function<Object, Object> {
   public final int kind;

   @Override
   public final Object apply(Object error) {
      // Always throws; the argument must be a Throwable.
      throw new IllegalStateException("Timed out while trying to lock the event store", (Throwable) error);
   }

   public LockFailureHandler(int kind) {
      this.kind = kind;
   }
}
