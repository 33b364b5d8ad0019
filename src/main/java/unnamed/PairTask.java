/*
 * Database step with two modes chosen by kind; apply must receive an open SQLiteDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.function.Function;

// Kind 14: deletes the stored events given; kind 15: adds the counts given to the dropped counts.
public final class PairTask implements Function<Object, Object> {
   public final int kind;
   public final CctUploader uploader;
   public final Object value;

   @Override
   public final Object apply(Object database) {
      SQLiteDatabase db = (SQLiteDatabase) database;
      // Only kind 14 deletes. Every other kind, not only 15, is treated as a dropped-count update,
      // and value must then be a Map.
      if (this.kind == 14) {
         for (StoredEvent event : (Iterable<StoredEvent>) this.value) {
            // One DELETE runs per event id; an id that is already gone matches no row and raises
            // no error.
            db.execSQL("DELETE FROM events WHERE _id = ?", new Object[]{event.id});
         }
      } else {
         for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) this.value).entrySet()) {
            // The upsert adds to an existing count, e.g. a stored 3 plus 2 gives 5, and a new
            // transport starts at the given count; it needs a unique constraint on transport.
            db.execSQL("INSERT INTO dropped (transport, count) VALUES (?, ?) ON CONFLICT(transport) DO UPDATE SET count = count + excluded.count", new Object[]{entry.getKey(), entry.getValue()});
         }
      }
      return null;
   }

   public PairTask(int kind, CctUploader uploader, Object value) {
      this.kind = kind;
      this.uploader = uploader;
      this.value = value;
   }
}
