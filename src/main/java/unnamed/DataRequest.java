/*
 * Empty data request type.
 */
package unnamed;

public final class DataRequest {
}
