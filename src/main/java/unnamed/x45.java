package unnamed;

public final class x45 {
   public static void m(Object value, String name) {
      NullChecks.checkParameter(value, name);
   }
}
