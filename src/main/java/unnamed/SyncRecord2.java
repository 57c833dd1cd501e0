/*
 * Mutable holder that pairs an enabled flag with a long timestamp.
 */
package unnamed;

public final class SyncRecord2 {
    public boolean enabled;
    public long timestamp;
}
