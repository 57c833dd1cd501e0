/*
 * Wraps a single BookPageView reference and has no behaviour of its own.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

public final class PageRenderer {
    public final BookPageView pageView;

    public PageRenderer(BookPageView bookPageView) {
        this.pageView = bookPageView;
    }
}
