/*
 * A single-method callback that takes a possibly null Long.
 */
package unnamed;

public interface BadgeStateListener {
    void l(Long l);
}
