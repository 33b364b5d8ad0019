/*
 * Listener type for ad events, with no callbacks declared.
 */
package unnamed;

public interface AdEventListener {
}
