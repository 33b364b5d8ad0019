/*
 * A single Function whose behaviour is picked by kind, with owner cast to the type that kind
 * expects, so a mismatched owner fails with ClassCastException inside apply. Kinds 12 and 13 take
 * the database as input, which suits runLocked and its transaction. Kind 12 empties the dropped
 * counts and restarts the metrics window at the uploader's wall-clock time, and kind 13 reads both
 * back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

// Kind 10: the backend sends a request; 12: the uploader resets the client metrics; 13: the store
// loads them; 16: the database begins a transaction.
public final class SwitchFunction implements Function<Object, Object> {
   public final Object owner;
   public final int kind;

   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 10:
            try {
               return ((CctBackend) this.owner).send((UploadRequest) input);
            } catch (IOException e) {
               // T is inferred as RuntimeException, so the checked IOException leaves apply
               // without being declared or wrapped.
               throw SwitchFunction.<RuntimeException>rethrow(e);
            }
         case 12:
            SQLiteDatabase db = (SQLiteDatabase) input;
            db.execSQL("DELETE FROM dropped");
            db.execSQL("DELETE FROM metrics_window");
            db.execSQL("INSERT INTO metrics_window (start) VALUES (?)", new Object[]{((SystemClockSource) ((CctUploader) this.owner).wallClock).getTime()});
            return null;
         case 13:
            long now = ((SystemClockSource) ((SqliteStore) this.owner).clock).getTime();
            Map<String, Long> dropped = new HashMap<>();
            // With no metrics_window row, start stays equal to now; for example, now 5000 gives
            // ClientMetrics(5000, 5000, counts).
            long start = now;
            SQLiteDatabase store = (SQLiteDatabase) input;
            try (Cursor cursor = store.rawQuery("SELECT transport, count FROM dropped", null)) {
               while (cursor.moveToNext()) {
                  dropped.put(cursor.getString(0), cursor.getLong(1));
               }
            }
            try (Cursor cursor = store.rawQuery("SELECT start FROM metrics_window", null)) {
               if (cursor.moveToFirst()) {
                  start = cursor.getLong(0);
               }
            }
            return new ClientMetrics(start, now, dropped);
         // Every kind other than 10, 12 and 13 ends up here and treats owner as a database.
         default:
            ((SQLiteDatabase) this.owner).beginTransaction();
            return null;
      }
   }

   // Lets the send's IOException reach uploadBatch's catch through Function.apply.
   private static <T extends Throwable> T rethrow(Throwable error) throws T {
      throw (T) error;
   }

   public SwitchFunction(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
   }
}
