/*
 * Holds a label, a long timestamp and an owning SafeParcelableBase in final fields that only the
 * constructor sets.
 */
package unnamed;

public final class TimedLabel {
    public final String label;
    public final SafeParcelableBase owner;
    public final long timestamp;

    public TimedLabel(SafeParcelableBase owner, String label, long timestamp) {
        this.owner = owner;
        this.label = label;
        this.timestamp = timestamp;
    }
}
