/*
 * One batch of log entries with the request's wall and uptime times, client info, log source id or
 * name, and quality tier.
 */
package unnamed;

import java.util.List;

public final class LogBatch {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientDescriptor clientInfo;
   /**
    * Boxed so it can be null. When CctBackend.toJson writes this object, null fields are left out
    * and each field name becomes its JSON key.
    */
   public final Integer logSource;
   public final String logSourceName;
   public final List<LogEntry> logEvent;
   public final QualityTier qosTier;

   public LogBatch(long requestTimeMs, long requestUptimeMs, ClientDescriptor clientInfo, Integer logSource, String logSourceName, List<LogEntry> logEvent, QualityTier qosTier) {
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvent = logEvent;
      this.qosTier = qosTier;
   }
}
