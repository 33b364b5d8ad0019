package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ep0 implements k23 {
   public final SQLiteOpenHelper a;

   public final h23 b() {
      return new h23(this.a.getWritableDatabase());
   }

   public ep0(i23 configuration) {
      fp2 callback = configuration.c;
      this.a = new SQLiteOpenHelper(configuration.a, configuration.b, null, callback.b.a) {
         @Override
         public void onCreate(SQLiteDatabase db) {
            callback.c(new h23(db));
         }

         @Override
         public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.d(new h23(db));
         }

         @Override
         public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.d(new h23(db));
         }

         @Override
         public void onOpen(SQLiteDatabase db) {
            callback.e(new h23(db));
         }
      };
   }
}
