/*
 * Identifies an upload target by its backend name and an optional extras array, which may be null.
 */
package unnamed;

public final class TransportTarget {
   public final String backendName;
   public final byte[] extras;

   public TransportTarget(String backendName, byte[] extras) {
      this.backendName = backendName;
      this.extras = extras;
   }
}
