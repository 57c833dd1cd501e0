package unnamed;

// A page's view state in the comic pager, restored when the reader comes back to a book (BookPageView.restoreState,
// TaggedRunnable kinds 9 and 11): the page's address (PageEntry.context.rootPath(), the key the pager keeps it
// under until the page is the current one) and the zoom shown on it (its scale and the point zoomed at).
public final class PageState {
    public final String path;
    public final float x;
    public final float y;
    public final float scale;

    public PageState(String path, float x, float y, float scale) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}
