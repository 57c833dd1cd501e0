package unnamed;

/**
 * A mutable holder for four edge coordinates plus an anchor view holder.
 */
public final class LayoutBounds {
    public ViewHolder2 anchor;
    public int bottom;
    public int left;
    public int right;
    public int top;
}
