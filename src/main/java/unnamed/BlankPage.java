package unnamed;

// A blank page among the comic pager's pages (PagerView's blank page data): it has no image to measure, so the
// layout helper gives it the view's size (FlowLayoutHelper.tryAssignPlaceholder) and the page count without
// blank pages leaves it out.
public final class BlankPage extends PageEntry {
    public BlankPage(OverlayBuilder context, PageInfo mode, int limit) {
        super(context, mode, limit);
    }
}
