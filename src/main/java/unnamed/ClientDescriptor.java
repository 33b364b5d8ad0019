/*
 * Marker type for the client info in a log batch.
 */
package unnamed;

public interface ClientDescriptor {
}
