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
    public int fontSize;                 // Effect.parsePageCaches reads it as the padding
    public PageOrientation writingMode;  // the screen orientation
    public boolean spreadEnabled;
    public ScaleMode pageDirection;
    public int lineHeight;               // Effect.parsePageCaches reads it as the font size
    public FontFamily textAlign;         // the font family
    public float scaleX;                 // the letter spacing
    public float scaleY;                 // the line height scale
    public boolean vertical;             // ruby shown
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int marginLeft;
    public String fontFamily;            // the style settings (StyleSheetBuilder.buildStyle)
    public String stylesheet;
    public int[] pageCounts;
}
