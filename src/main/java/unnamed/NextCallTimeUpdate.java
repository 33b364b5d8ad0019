/*
 * Database step that stores, in the targets table, the next time in milliseconds at which uploads
 * to one target may run.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class NextCallTimeUpdate implements Function<Object, Object> {
   public final long nextCallTime;
   public final TransportTarget target;

   @Override
   public final Object apply(Object database) {
      // The target becomes its backend and extras strings; INSERT OR REPLACE overwrites a row that
      // clashes on a unique key instead of failing.
      String[] key = SqliteStore.targetArgs(this.target);
      ((SQLiteDatabase) database).execSQL("INSERT OR REPLACE INTO targets (backend, extras, next_call) VALUES (?, ?, ?)", new Object[]{key[0], key[1], this.nextCallTime});
      // Returns null, so the Function result carries nothing.
      return null;
   }

   public NextCallTimeUpdate(long nextCallTime, TransportTarget target) {
      this.nextCallTime = nextCallTime;
      this.target = target;
   }
}
