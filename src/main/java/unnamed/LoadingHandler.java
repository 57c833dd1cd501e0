package unnamed;

import com.talbeza.bookreader.BookPageView;
import java.util.ArrayList;

/**
 * The page view's manipulation listener: the page tracker hands the visible pages to the page view's
 * listeners through it.
 */
public final class LoadingHandler implements ManipulationListener {
    public final BookPageView target;

    public LoadingHandler(BookPageView target) {
        this.target = target;
    }

    // The visible pages as the page view's listeners take them: each page's number (from 1, as the pager's
    // ShelfActionHandler.toPageRects gives it and BookPageView.findTextOnPage takes it) with its clip in percent.
    public static IndexedBounds[] toPageList(ArrayList pages) {
        IndexedBounds[] list = new IndexedBounds[pages.size()];
        for (int i = 0; i < list.length; i++) {
            ClipPercentages page = (ClipPercentages) pages.get(i);
            list[i] = new IndexedBounds(page.index + 1, page.percentRect);
        }
        return list;
    }
}
