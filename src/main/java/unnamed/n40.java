package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class n40 {
   public static void d(h23 db) {
      List<String> triggers = new ArrayList<>();
      try (Cursor cursor = db.a.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"trigger"})) {
         while (cursor.moveToNext()) {
            triggers.add(cursor.getString(0));
         }
      }
      for (String trigger : triggers) {
         db.o("DROP TRIGGER IF EXISTS `" + trigger + "`");
      }
   }
}
