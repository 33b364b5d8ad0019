package unnamed;

import java.util.Objects;

public final class k43 {
   public final int a;
   public final int b;
   public final String c;
   public final String d;
   public final String e;
   public final boolean f;

   // The origin (b) tells where the column was read from and takes no part in a match.
   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof k43)) {
         return false;
      }
      k43 other = (k43) object;
      return this.a == other.a && this.c.equals(other.c) && this.d.equalsIgnoreCase(other.d) && Objects.equals(this.e, other.e) && this.f == other.f;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.a, this.c, this.f);
   }

   @Override
   public final String toString() {
      return "Column{name='" + this.c + "', type='" + this.d + "', notNull=" + this.f + ", primaryKeyPosition=" + this.a + ", defaultValue='" + this.e + "'}";
   }

   public k43(int a, int b, String c, String d, String e, boolean f) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
   }
}
