package unnamed;

import com.talbeza.bookreader.BookPageView;

// The book page view as the tap and drawing area listener of its comic pager (GestureHandler3, PageListUpdater).
public final class BookPageHolder2 implements TapEventListener, DrawingAreaChangedListener {
    public final BookPageView pageView;

    public BookPageHolder2(BookPageView pageView) {
        this.pageView = pageView;
    }
}
