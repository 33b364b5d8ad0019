/*
 * Operation type with no methods.
 */
package unnamed;

public interface Operation {
}
