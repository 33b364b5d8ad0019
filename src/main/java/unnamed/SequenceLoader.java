/*
 * Empty interface that declares no methods, so it is usable only as a type.
 */
package unnamed;

public interface SequenceLoader {
}
