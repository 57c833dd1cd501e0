/*
 * Combines Resettable and ValueCollector, adding a reset and an object match test.
 */
package unnamed;

public interface MatchableResettable extends Resettable, ValueCollector {
    void reset();

    boolean matches(Object obj);
}
