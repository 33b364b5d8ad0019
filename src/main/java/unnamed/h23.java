package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class h23 {
   public final SQLiteDatabase a;

   public final void o(String sql) {
      this.a.execSQL(sql);
   }

   public final Cursor Z(String sql) {
      return this.a.rawQuery(sql, null);
   }

   public final boolean F() {
      return this.a.inTransaction();
   }

   public h23(SQLiteDatabase a) {
      this.a = a;
   }
}
