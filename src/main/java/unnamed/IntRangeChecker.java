/*
 * Declares a single-method test of whether an int falls within a range.
 */
package unnamed;

public interface IntRangeChecker {
    public boolean isInRange(int value);
}
