/*
 * Names a payload encoding; two instances are equal when their names match, and hashCode follows
 * the name so the encoding works as a map key.
 */
package unnamed;

public final class PayloadEncoding {
   public final String name;

   @Override
   public final boolean equals(Object object) {
      return object instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) object).name);
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      // E.g. the name proto gives Encoding{name="proto"}.
      return "Encoding{name=\"" + this.name + "\"}";
   }

   public PayloadEncoding(String name) {
      this.name = name;
   }
}
