package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class o43 {
   public final String a;
   public final Map<String, k43> b;
   public final Set c;
   public final Set d;

   public static o43 a(h23 db, String table) {
      Map<String, k43> columns = new HashMap<>();
      try (Cursor cursor = db.Z("PRAGMA table_info(`" + table + "`)")) {
         while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            columns.put(name, new k43(cursor.getInt(5), 2, name, cursor.getString(2), cursor.getString(4), cursor.getInt(3) != 0));
         }
      }
      return new o43(table, columns, new HashSet(), new HashSet());
   }

   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof o43)) {
         return false;
      }
      o43 other = (o43) object;
      return this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c) && this.d.equals(other.d);
   }

   @Override
   public final int hashCode() {
      return this.a.hashCode() * 31 + this.b.hashCode();
   }

   @Override
   public final String toString() {
      return "TableInfo{name='" + this.a + "', columns=" + this.b + ", foreignKeys=" + this.c + ", indices=" + this.d + "}";
   }

   public o43(String a, Map<String, k43> b, Set c, Set d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
