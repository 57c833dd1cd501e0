package unnamed;

/** How the page view lays a book out: text, columns, spreads, colours and the media policies. */
public final class BookConfig {
    public int alignment;
    public boolean autoHyphenate;
    public boolean useRuby;
    public int layoutAreaBackgroundColor;
    public FadeDrawable backgroundDrawable;
    public FadeDrawable overlayDrawable;
    public int columnCount;
    public int columnGap;
    public int rowGap;
    public int spreadCount;
    public float spreadAspectRatio;
    public byte pageGap;
    public int gutterMode;
    public int fitMode;
    public int maxHeight;
    public int minHeight;
    public int maxTextLength;
    public int textIndent;
    public float textScale;
    public float lineSpacing;
    public float lineHeight;
    public String fontFamily;
    public String fontName;
    public String fontColorName;
    public String headingText;
    public String titleText;
    public String compatWord;
    public String magic;
    public String serial;
    public PageMargins2 margins;
    public ScrollOrientation orientation;
    public LinkPolicy linkPolicy;
    public LinkPolicy mediaLinkPolicy;
    public CacheStrategy audioPlayerPolicy;
    public CacheStrategy videoPlayerPolicy;
}
