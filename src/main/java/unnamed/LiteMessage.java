/*
 * Base for lite messages that send builder creation and other operations through one numeric
 * dispatch method, with a shared registry of default instances per class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
   private static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

   /**
    * A later registration for the same class replaces the earlier one; the map is concurrent, so
    * any thread can register.
    */
   public static void registerDefault(Class<?> type, LiteMessage instance) {
      DEFAULT_INSTANCES.put(type, instance);
   }

   // Method 5 of the dispatch table is NEW_BUILDER.
   public final Object createBuilder() {
      return this.dispatch(5, null);
   }

   /**
    * Each subclass decides what each method number returns; the second argument may be null.
    */
   public abstract Object dispatch(int method, LiteMessage object);
}
