/*
 * Value holder for a single timestamp, compared and hashed by that value only.
 */
package unnamed;

public final class EventRecord {
    public final long eventTimestamp;

    public EventRecord(long eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof EventRecord) {
                return this.eventTimestamp == ((EventRecord) obj).eventTimestamp;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // Folds the high and low 32 bits together, then XORs a fixed constant; e.g. timestamp 1
        // gives 0xd4d2d6c1.
        return 0xd4d2d6c0 ^ (int) (j >>> 32 ^ j);
    }

    @Override
    public final String toString() {
        // The eventType shown is fixed text, not read from any field.
        return "EventRecord{eventType=3, eventTimestamp=" + this.eventTimestamp + "}";
    }
}
