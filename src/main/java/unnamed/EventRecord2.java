/*
 * Holds one key-value event with its timestamp, a persistence flag and an expiry time; sent is the
 * only mutable field and starts false.
 */
package unnamed;

public final class EventRecord2 {
    public final long timestamp;
    public final boolean persistent;
    public final long expiresAt;
    public boolean sent;
    public final String key;
    public final String value;

    public EventRecord2(String key, String value, long timestamp) {
        // Short form: not persistent, with expiry 0.
        this(key, value, timestamp, false, 0L);
    }

    public EventRecord2(String key, String value, long timestamp, boolean persistent, long expiresAt) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.sent = false;
        this.persistent = persistent;
        this.expiresAt = expiresAt;
    }
}
