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
    // Effect.parsePageCaches reads fontSize as the padding; writingMode is the screen orientation.
    public int fontSize;
    public PageOrientation writingMode;
    public boolean spreadEnabled;
    public ScaleMode pageDirection;
    // Effect.parsePageCaches reads lineHeight as the font size; textAlign is the font family, scaleX the letter
    // spacing, scaleY the line height scale, vertical whether ruby is shown.
    public int lineHeight;
    public FontFamily textAlign;
    public float scaleX;
    public float scaleY;
    public boolean vertical;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int marginLeft;
    // the style settings (StyleSheetBuilder.buildStyle)
    public String fontFamily;
    public String stylesheet;
    public int[] pageCounts;
}
