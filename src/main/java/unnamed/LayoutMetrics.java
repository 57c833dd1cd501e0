package unnamed;

// The sizes of a bookshelf cell for the current layout mode, in pixels: the cell, its cover, the text sizes and
// the icons and margins of the cell views.
public final class LayoutMetrics {
    public int coverHeight;
    public int titleSize;
    public int authorSize;
    public int seriesSize;
    public int shadowSize;
    public int bottomPadding;
    public int spacing;
    // The cell's size.
    public int width;
    public int height;
    public int itemHeight;
    public int rowHeight;
    public int iconSize;
    public int iconMargin;
    public int badgeSize;
    public int badgeHeight;
    public int endMargin;
}
