package unnamed;

/** Shown over a book page view's pages: refreshed when the page's media starts or stops playing. */
public interface ViewListener {
    void refresh();
}
