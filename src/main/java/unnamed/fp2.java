package unnamed;

import android.database.Cursor;

public final class fp2 {
   public final d40 a;
   public final dp2 b;
   public final String c;
   public final String d;

   public final void c(h23 db) {
      this.b.createAllTables(db);
      this.b.onCreate(db);
   }

   // No migration is ever given, so a file of another version is rebuilt.
   public final void d(h23 db) {
      this.b.onPreMigrate(db);
      this.b.dropAllTables(db);
      this.b.createAllTables(db);
      this.b.onPostMigrate(db);
   }

   public final void e(h23 db) {
      ep2 result = this.b.onValidateSchema(db);
      if (!result.b) {
         throw new IllegalStateException("The database schema does not match: " + result.a);
      }
      String hash = null;
      try (Cursor cursor = db.Z("SELECT identity_hash FROM room_master_table")) {
         if (cursor.moveToFirst()) {
            hash = cursor.getString(0);
         }
      }
      if (!this.c.equals(hash) && !this.d.equals(hash)) {
         throw new IllegalStateException("Cannot verify the data integrity: identity hash " + hash + ", expected " + this.c + " or " + this.d);
      }
      this.b.onOpen(db);
   }

   public fp2(d40 a, dp2 b, String c, String d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
