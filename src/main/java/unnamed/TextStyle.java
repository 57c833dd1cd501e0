package unnamed;

public final class TextStyle {
    public int backgroundColor;
    public int depth;
    public FadeDrawable fadeIn;
    public FadeDrawable fadeOut;
    public float letterSpacing;
    public float textScale;
    // The text size in percent, which the page view uses while no scale (textScale < 0) is set.
    public int fontSize;

    /**
     * The scale is stored only after the TEXT_SCALE check in FeatureLocks, which guards the write.
     * The other fields are public and are set with no check.
     */
    public final void setTextScale(final float textScale) {
        FeatureLocks.requireUnlocked("TEXT_SCALE");
        this.textScale = textScale;
    }

    public String fontFamily;
    public String fontStyle;
    public Orientation orientation;
    public boolean bold;
    public int width;
    public byte hyphenation;
    public int indent;
    public int height;
    public String fontName;
    public String tag;
    public CacheStrategy endCache;
    public float lineSpacing;
    public PageMargins2 margins;
    public CacheStrategy startCache;
    public int weight;
    public int textAlign;
    public String language;
    public int paragraphSpacing;
    public boolean italic;
    public int textColor;
    // What the page viewer sets for the page renderer.
    public String extraParams;
    public Orientation scrollDirection;
    public int spreadMode;
    public String title;
    public String author;
    public String displayTitle;
    public int mode;
    public int baseFontSize;
    public boolean spreadPortrait;
    public boolean spreadLandscape;
    public int pageMargin;
    public int pageColor;
    public int subTextColor;


    // What the page view hands to the document's style (BookPageView.applyContentStyle) and the
    // viewer screen sets.
    public FadeDrawable pageBackground;
    public FadeDrawable pageOverlay;
    public float lineHeight = 1.0F;
    // 1 none, 2 fit pre-paginated pages to the side edge, 4 fit to the side edge, else (3) by the view's shape and
    // maxPageWidthRatio (applyContentStyle switches on the value less one; 0 throws).
    public int displayMode;
    public float maxPageWidthRatio = 1.0F;
    public int pageSpacing;
    public int shadowColor = 0xFF000000;
    public String highlightStyles = "";
    public int alignment;
    public boolean optionEnabled;
    public boolean optionActive;
    public String primaryFontFamily = "";
    public String secondaryFontFamily = "";
    public String defaultFontFamily = "";
    public float maxIndent = -1.0F;
    public int gutterMode;
    // Also set by the EPUB viewer: the writing mode (1 to 4, EpubViewerActivity.applyWritingDirection), the margin
    // (size and mode) and how the fonts are chosen (1: a preset or the settings' fonts). The document's style does
    // not read them yet.
    public int writingMode;
    public int marginSize;
    public MarginMode marginMode;
    public int fontSelectionMode;

    // The page view's layout settings, whose defaults BookPageView's constructor sets (with the scale, margins,
    // alignment, orientation, fit mode and page drawables above), and the rendering core's init values.
    public boolean autoHyphenate;
    public boolean useRuby;
    public int layoutAreaBackgroundColor;
    public int columnCount;
    public int columnGap;
    public int rowGap;
    public int spreadCount;
    public float spreadAspectRatio;
    public byte pageGap;
    public int maxHeight;
    public int minHeight;
    public int maxTextLength;
    public int textIndent;
    public String fontColorName;
    public String headingText;
    public String titleText;
    public String compatWord;
    public String magic;
    public String serial;
    public LinkPolicy linkPolicy;
    public LinkPolicy mediaLinkPolicy;
    public CacheStrategy audioPlayerPolicy;
    public CacheStrategy videoPlayerPolicy;
}
