package unnamed;

import com.talbeza.bookreader.BookPageView;

/** Receives the engine's page counts cache for a book page view, which keeps it as its cache data. */
public final class GestureHandler2 implements PageCountsCacheListener, AccessScrollListener {
    public final BookPageView bookPageView;

    public GestureHandler2(BookPageView bookPageView) {
        this.bookPageView = bookPageView;
    }
}
