package unnamed;

public final class ep2 {
   public final String a;
   public final boolean b;

   public ep2(String a, boolean b) {
      this.a = a;
      this.b = b;
   }
}
