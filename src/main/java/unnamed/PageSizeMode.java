package unnamed;

// How the comic pager fits a page to the view: whole page, width or height. Its switches go by ordinal (0 whole
// page, 1 width, 2 height: FlowLayoutHelper.scaleToFit, FlowLayout.setLayoutMode). The decompiled files name the
// same three values each in their own way; those names stand here for them.
public enum PageSizeMode {
    FIT_PAGE,
    FIT_WIDTH,
    FIT_HEIGHT;

    // PagerView's default and its portrait strip; the page view's single-page choice; StateApplier's first line.
    public static final PageSizeMode FIT_SCREEN = FIT_PAGE;
    public static final PageSizeMode SINGLE = FIT_PAGE;
    public static final PageSizeMode SMALL = FIT_PAGE;
    public static final PageSizeMode MEDIUM = FIT_WIDTH;
    // StateApplier's last lines; the page view's choice for a view wider than tall, as PagerView.getScaleType
    // fits the height of a landscape strip (guess).
    public static final PageSizeMode LARGE = FIT_HEIGHT;
    public static final PageSizeMode SPREAD = FIT_HEIGHT;
}
