/*
 * Marker type for a log batch request payload.
 */
package unnamed;

public interface LogBatchPayload {
}
