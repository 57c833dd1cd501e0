/*
 * Immutable holder for a single long millisecond value.
 */
package unnamed;

public final class Timestamp2 {
    public final long millis;

    public Timestamp2(long millis) {
        this.millis = millis;
    }
}
