/*
 * Immutable pairing of a long time with a TimedPayload value.
 */
package unnamed;

public final class TimedValue {
    public final long time;
    public final TimedPayload value;

    public TimedValue(long time, TimedPayload value) {
        this.time = time;
        this.value = value;
    }
}
