package unnamed;

import android.content.Context;

public final class i23 {
   public final Context a;
   public final String b;
   public final fp2 c;
   public final boolean d;
   public final boolean e;

   public i23(Context a, String b, fp2 c, boolean d, boolean e) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
   }
}
