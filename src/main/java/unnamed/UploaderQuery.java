/*
 * Reads a target's stored events inside a database task. Both kinds match rows on
 * SqliteStore.targetArgs, so a target must be built with the same backend name and extras bytes it
 * was persisted with. Kind 0 answers with a Boolean. Kind 1 answers with a List of StoredEvent,
 * rebuilding each InternalEvent and its string metadata map from the row.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Kind 0: whether the target has stored events; kind 1: its stored events.
public final class UploaderQuery implements Function<Object, Object> {
   public final CctUploader uploader;
   public final TransportTarget target;
   public final int kind;

   @Override
   public final Object apply(Object database) {
      SQLiteDatabase db = (SQLiteDatabase) database;
      String[] args = SqliteStore.targetArgs(this.target);
      // Any kind other than 0 takes the listing path below.
      if (this.kind == 0) {
         return DatabaseUtils.queryNumEntries(db, "events", "backend = ? AND extras = ?", args) > 0;
      }
      List<StoredEvent> events = new ArrayList<>();
      // Ordering by _id, the rowid alias, returns the lowest row ids first.
      try (Cursor cursor = db.rawQuery("SELECT _id, transport, code, encoding, payload, event_millis, uptime_millis, metadata FROM events WHERE backend = ? AND extras = ? ORDER BY _id", args)) {
         while (cursor.moveToNext()) {
            Map<String, String> metadata = new HashMap<>();
            JSONObject json = new JSONObject(cursor.getString(7));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
               String key = keys.next();
               metadata.put(key, json.getString(key));
            }
            // isNull is checked first so that a missing code comes back as null instead of a
            // number.
            Integer code = cursor.isNull(2) ? null : cursor.getInt(2);
            EncodedData payload = new EncodedData(new PayloadEncoding(cursor.getString(3)), cursor.getBlob(4));
            events.add(new StoredEvent(cursor.getLong(0), new InternalEvent(cursor.getString(1), code, payload, cursor.getLong(5), cursor.getLong(6), metadata)));
         }
      } catch (JSONException e) {
         // Malformed metadata text aborts the whole read, and inside runLocked that also rolls the
         // transaction back.
         throw new IllegalStateException(e);
      }
      return events;
   }

   public UploaderQuery(CctUploader uploader, TransportTarget target, int kind) {
      this.uploader = uploader;
      this.target = target;
      this.kind = kind;
   }
}
