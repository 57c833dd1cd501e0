package unnamed;

/** What the EPUB viewer paints on a page that is still loading. */
public enum DrawingColorOnLoading {
    BLANK_SPACE_COLOR,
    BACKGROUND_COLOR
}
