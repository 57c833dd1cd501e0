package unnamed;

// How the viewer lays out and paints a book: text, colours, paddings, fonts, shadow and the gap
// between pages. The view sets its defaults and hands the values to the rendering core.
public final class ContentViewStyle {
    public PageAlignment alignment;
    public float lineHeight;
    public float fontScale;
    public int fontSize;
    public ColorValue textColor;
    public ColorValue linkColor;
    public ColorValue backgroundColor;
    public ColorValue highlightColor;
    public int markerColor;
    public int selectionColor;
    public int underlineColor;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int searchTextColor;
    public int searchBackgroundColor;
    public int focusedSearchTextColor;
    public int focusedSearchBackgroundColor;
    public int pageMargin;
    public boolean autoFitImageToViewer;
    public String bodyFontFamily;
    public String headingFontFamily;
    public boolean verticalTextShadow;
    public boolean horizontalTextShadow;
    public float textShadowRadius;
    public String textShadowSpec;
    // The page view sets these too; the engine's commands for them are not known (the native
    // engine is not rebuilt), so applyContentViewStyle does not send them.
    public int shadowColor;
    public String styleSheet;
    public String styledBody;
    public boolean indentEnabled;
    public boolean indentAllLines;
    public float indentSize;
}
