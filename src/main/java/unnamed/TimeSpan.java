/*
 * Holds a seconds count and an offset. The constructor narrows seconds from long to int, so a
 * value outside int range wraps.
 */
package unnamed;

public final class TimeSpan {

    public final int seconds;
    public final long offset;

    public TimeSpan(long seconds, long offset) {
        this.seconds = (int)seconds;
        this.offset = offset;
    }
}
