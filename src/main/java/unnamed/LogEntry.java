/*
 * One log entry with wall and uptime times, an optional code, its source extension as bytes or
 * JSON text, a time zone offset and connection info.
 */
package unnamed;

public final class LogEntry {
   public final long eventTimeMs;
   public final Integer eventCode;
   public final long eventUptimeMs;
   /**
    * Raw bytes, which CctBackend.toJson writes as Base64 text.
    */
   public final byte[] sourceExtension;
   public final String sourceExtensionJson;
   /**
    * Seconds east of UTC, the same unit as the tz-offset metadata that CctBackend.decorate writes.
    */
   public final long timezoneOffsetSeconds;
   public final ConnectionDescriptor networkConnectionInfo;

   public LogEntry(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJson, long timezoneOffsetSeconds, ConnectionDescriptor networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJson = sourceExtensionJson;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
   }
}
