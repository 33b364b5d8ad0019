package unnamed;

import java.util.Map;
import java.util.Set;

public final class ne1 {
   public final cp2 a;
   public final Map<String, String> b;
   public final Map<String, Set<String>> c;
   public final String[] d;
   public h23 e;

   public final void a(h23 db) {
      this.e = db;
   }

   public ne1(cp2 a, Map<String, String> b, Map<String, Set<String>> c, String... d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
