/*
 * Database step that records one failed upload for a batch of stored events and pushes back the
 * next allowed call for their target. apply must receive an open SQLiteDatabase, and it bumps each
 * event's attempt counter before it writes the new next-call time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class FailureRecorder implements Function<Object, Object> {
   public final CctUploader uploader;
   public final Iterable<StoredEvent> events;
   public final TransportTarget target;
   public final long waitMillis;

   @Override
   public final Object apply(Object database) {
      SQLiteDatabase db = (SQLiteDatabase) database;
      // One UPDATE runs per event id, so an event listed twice is counted twice.
      for (StoredEvent event : this.events) {
         db.execSQL("UPDATE events SET attempts = attempts + 1 WHERE _id = ?", new Object[]{event.id});
      }
      long now = ((SystemClockSource) this.uploader.wallClock).getTime();
      // The next call becomes now plus waitMillis, e.g. 1000 + 30000 = 31000 ms;
      // NextCallTimeUpdate returns null, so apply does too.
      return new NextCallTimeUpdate(now + this.waitMillis, this.target).apply(db);
   }

   public FailureRecorder(CctUploader uploader, Iterable<StoredEvent> events, TransportTarget target, long waitMillis) {
      this.uploader = uploader;
      this.events = events;
      this.target = target;
      this.waitMillis = waitMillis;
   }
}
