/*
 * Returns milliseconds from the elapsed-realtime clock, which counts since boot, when uptime is
 * set, and from the wall clock otherwise.
 */
package unnamed;

import android.os.SystemClock;

public final class SystemClockSource implements Clock {
   public final boolean uptime;

   public final long getTime() {
      return this.uptime ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
   }

   public SystemClockSource(boolean uptime) {
      this.uptime = uptime;
   }
}
