package unnamed;

/**
 * A page-count cache of the viewer engine: the layout a book was paginated with (size, font, writing
 * mode, margins, style) and the number of pages of each of its documents in that layout, so that a
 * book opened again in the same layout needs no new pagination.
 */
public final class ChapterSource {
    public int index;
    public PageCacheKind layout;
    public int width;
    public int height;
    public int fontSize;
    public PageOrientation writingMode;
    public boolean spreadEnabled;
    public ScaleMode pageDirection;
    public int lineHeight;
    public FontFamily textAlign;
    public float scaleX;
    public float scaleY;
    public boolean vertical;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int marginLeft;
    public String fontFamily;
    public String stylesheet;
    public int[] pageCounts;
}
