/*
 * Holds an index and an offset paired with an Action2 value.
 */
package unnamed;

public final class BarColors {
    public final int index;
    public final int offset;
    public final Action2 value;
    public BarColors(int index, int offset, Action2 value) {
        this.index = index;this.offset = offset;this.value = value;
    }
}
