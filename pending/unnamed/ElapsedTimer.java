/*
 * Extends ExecutorHolder2 with one public long field, lastUpdate, which starts at zero.
 */
package unnamed;

public final class ElapsedTimer extends ExecutorHolder2 {
    public long lastUpdate = 0L;

    public ElapsedTimer(NamedThreadFactory3 namedThreadFactory3) {
        super(namedThreadFactory3);
    }
}
