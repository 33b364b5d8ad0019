/*
 * Handle to an ad with a single destroy call.
 */
package unnamed;

public interface AdHandle {
   void destroy();
}
