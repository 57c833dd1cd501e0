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

}
