package unnamed;

import android.content.Context;

public final class zu6 {
   public final Context a;
   public final Class<? extends cp2> b;
   public final String c;

   public static zu6 a(Context context, Class<? extends cp2> databaseClass, String name) {
      return new zu6(context, databaseClass, name);
   }

   // Creates the generated databaseClass + "_Impl" and hands it its configuration.
   public final cp2 b() {
      String implName = this.b.getName() + "_Impl";
      try {
         cp2 database = (cp2) Class.forName(implName, true, this.b.getClassLoader()).getDeclaredConstructor().newInstance();
         database.d(new d40(this.a, this.c, ep0::new));
         return database;
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Cannot create an instance of " + implName, e);
      }
   }

   public zu6(Context a, Class<? extends cp2> b, String c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
