/*
 * Empty interface with no methods; SqliteStore implements it.
 */
package unnamed;

public interface SynchronizationGuard {
}
