/*
 * Event store type with no methods.
 */
package unnamed;

public interface EventStore {
}
