/*
 * Period callback type with no methods.
 */
package unnamed;

public interface PeriodCallback {
}
