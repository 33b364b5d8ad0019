/*
 * Metrics store type with no methods.
 */
package unnamed;

public interface MetricsStore {
}
