/*
 * Clock type with no methods; callers cast it to SystemClockSource to read the time.
 */
package unnamed;

public interface Clock {
}
