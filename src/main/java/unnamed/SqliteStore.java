/*
 * SQLite store for events waiting to upload. persist writes one event row keyed by the target's
 * backend name and Base64 extras, and nextCallTime reads that target's next upload time from the
 * targets table. runLocked runs a task on the writable database inside one transaction.
 * runWithFallback runs a task without a transaction and hands a locked-database exception to a
 * fallback. SwitchFunction kind 13 reads this store's clock when it loads metrics.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import org.json.JSONObject;

import java.util.function.Function;

public final class SqliteStore extends SQLiteOpenHelper implements EventStore, SynchronizationGuard, MetricsStore {
   public final Clock clock;

   // A target's key columns: its backend name and its extras (Base64, empty when there are none).
   public static String[] targetArgs(TransportTarget target) {
      // Null extras and an empty array both encode to the empty string, so the two targets share
      // the same rows.
      return new String[]{target.backendName, target.extras == null ? "" : Base64.encodeToString(target.extras, Base64.NO_WRAP)};
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      // persist never sets attempts, so its rows start at the default 0; code is the only nullable
      // column.
      db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend TEXT NOT NULL, extras TEXT NOT NULL, transport TEXT NOT NULL, event_millis INTEGER NOT NULL, uptime_millis INTEGER NOT NULL, code INTEGER, encoding TEXT NOT NULL, payload BLOB NOT NULL, metadata TEXT NOT NULL, attempts INTEGER NOT NULL DEFAULT 0)");
      // The composite primary key keeps at most one next_call row per target.
      db.execSQL("CREATE TABLE targets (backend TEXT NOT NULL, extras TEXT NOT NULL, next_call INTEGER NOT NULL, PRIMARY KEY (backend, extras))");
      db.execSQL("CREATE TABLE dropped (transport TEXT PRIMARY KEY, count INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE metrics_window (start INTEGER NOT NULL)");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   public final SQLiteDatabase getDatabase() {
      return this.getWritableDatabase();
   }

   public final Object runLocked(Function<Object, Object> task) {
      SQLiteDatabase db = this.getDatabase();
      db.beginTransaction();
      try {
         Object result = task.apply(db);
         // This line is reached only when the task returns normally; if the task throws,
         // endTransaction in finally rolls back all of its writes.
         db.setTransactionSuccessful();
         return result;
      } finally {
         db.endTransaction();
      }
   }

   public final Object inTransaction(Function<Object, Object> task) {
      return this.runLocked(task);
   }

   public final Object runWithFallback(Function<Object, Object> task, Function<Object, Object> fallback) {
      try {
         return task.apply(this.getDatabase());
      } catch (SQLiteDatabaseLockedException e) {
         // Only a locked database goes to the fallback; every other SQLite exception propagates to
         // the caller.
         return fallback.apply(e);
      }
   }

   public final void persist(TransportTarget target, InternalEvent event) {
      String[] key = targetArgs(target);
      ContentValues values = new ContentValues();
      values.put("backend", key[0]);
      values.put("extras", key[1]);
      values.put("transport", event.transportName);
      values.put("event_millis", event.eventMillis);
      values.put("uptime_millis", event.uptimeMillis);
      values.put("code", event.code);
      values.put("encoding", event.payload.encoding.name);
      values.put("payload", event.payload.bytes);
      // Metadata is stored as JSON object text, and UploaderQuery reads each value back as a
      // string.
      values.put("metadata", new JSONObject(event.metadata).toString());
      this.getDatabase().insertOrThrow("events", null, values);
   }

   public final long nextCallTime(TransportTarget target) {
      try (Cursor cursor = this.getDatabase().rawQuery("SELECT next_call FROM targets WHERE backend = ? AND extras = ?", targetArgs(target))) {
         // A target that has no targets row reads as 0.
         return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
      }
   }

   public SqliteStore(Context context, String name, Clock clock) {
      // This is schema version 1 with no cursor factory; onCreate builds all four tables the first
      // time the file is opened.
      super(context, name, null, 1);
      this.clock = clock;
   }
}
