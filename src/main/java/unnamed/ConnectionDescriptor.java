/*
 * Marker type for the network connection info in a log entry.
 */
package unnamed;

public interface ConnectionDescriptor {
}
