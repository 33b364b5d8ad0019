/*
 * Pairs an upload's outcome status with the delay in milliseconds before the next upload call.
 */
package unnamed;

// status: 1 sent, 2 to retry, 3 dropped, 4 dropped and counted.
public final class UploadResult {
   public final int status;
   public final long nextRequestMillis;

   public UploadResult(int status, long nextRequestMillis) {
      this.status = status;
      this.nextRequestMillis = nextRequestMillis;
   }
}
