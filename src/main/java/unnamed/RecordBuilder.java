/*
 * Mutable builder whose untyped fields collect the values for either a log batch or a log entry.
 */
package unnamed;

// One builder for a log batch (kind 2) and a log entry (kind 1); each field holds what its name says
// for either kind.
public final class RecordBuilder {
   public final int kind;
   public final int flags;
   /**
    * The seven value fields follow the argument order of the LogBatch and LogEntry constructors;
    * e.g. offsetOrEvents lines up with the batch's logEvent and with the entry's
    * timezoneOffsetSeconds.
    */
   public Object timeMs;
   public Object uptimeOrCode;
   public Object uptimeOrClient;
   public Object sourceOrExtension;
   public Object sourceNameOrJson;
   public Object offsetOrEvents;
   public Object tierOrNetwork;

   public RecordBuilder(int kind, int flags) {
      this.kind = kind;
      this.flags = flags;
   }
}
