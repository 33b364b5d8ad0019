/*
 * Schedules an upload job for one transport target through the JobScheduler service. The delay is
 * the time left until the target's stored next-call time plus a doubling backoff per attempt. The
 * job carries the target's backend name, its extras and the attempt number.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.Arrays;

public final class JobWorkScheduler implements WorkScheduler {
   public final Context context;
   public final SqliteStore store;
   public final ComponentName service;

   public final void schedule(TransportTarget target, int attemptNumber, boolean force) {
      JobScheduler scheduler = (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      String[] key = SqliteStore.targetArgs(target);
      // The id depends only on the package and the target, so every attempt for one target reuses
      // the same job id.
      int jobId = Arrays.hashCode(new String[]{this.context.getPackageName(), key[0], key[1]});
      // Unless forced, a job already pending for the target is kept and no second one is
      // scheduled; a forced call schedules under the same id, which replaces the pending job.
      if (!force && scheduler.getPendingJob(jobId) != null) {
         return;
      }
      // Time left until the stored next-call time, never negative, so a time already past gives 0.
      long wait = Math.max(this.store.nextCallTime(target) - ((SystemClockSource) this.store.clock).getTime(), 0L);
      PersistableBundle extras = new PersistableBundle();
      // The target's two key strings and the attempt number are stored in the job's extras.
      extras.putString("backendName", key[0]);
      extras.putString("extras", key[1]);
      extras.putInt("attemptNumber", attemptNumber);
      // Each attempt waits twice as long as the one before, from 30 seconds.
      long backoff = 30_000L << Math.min(Math.max(attemptNumber - 1, 0), 10);
      // The minimum delay is the wait plus the backoff; e.g. attempt 3 with 5000 ms left gives
      // 5000 + 120000 = 125000 ms, and attempts 11 and above stay at 30000 << 10 = 30720000 ms.
      scheduler.schedule(new JobInfo.Builder(jobId, this.service).setMinimumLatency(wait + backoff).setExtras(extras).build());
   }

   public JobWorkScheduler(Context context, SqliteStore store, ComponentName service) {
      this.context = context;
      this.store = store;
      this.service = service;
   }
}
