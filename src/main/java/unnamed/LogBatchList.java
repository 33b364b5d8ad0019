/*
 * Request payload made of a list of log batches.
 */
package unnamed;

import java.util.List;

public final class LogBatchList implements LogBatchPayload {
   public final List<LogBatch> logRequest;

   public LogBatchList(List<LogBatch> logRequest) {
      this.logRequest = logRequest;
   }
}
