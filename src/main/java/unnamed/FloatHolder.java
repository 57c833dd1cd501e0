/*
 * A mutable box for one float, so several callers can read and write a shared value.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
