package unnamed;

import android.content.Context;

public final class d40 {
   public final Context a;
   public final String b;
   public final j23 c;

   public d40(Context a, String b, j23 c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
