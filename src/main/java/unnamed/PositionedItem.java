/*
 * Holds an item's owner, fixed coordinates and shape, plus a mutable selected flag that starts
 * false; the size argument is not stored.
 */
package unnamed;

public final class PositionedItem {

    public final TapKind owner;
    public final float x, y;
    public final TapCallback shape;
    public boolean selected;

    public PositionedItem(TapKind owner, float x, float y, float size, TapCallback shape) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.shape = shape;
        this.selected = false;
    }

}
