/*
 * Flag matched by its own instance, carrying the value used when nothing is stored for it.
 */
package unnamed;

public final class Flag {
   public final Object defaultValue;

   public Flag(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
