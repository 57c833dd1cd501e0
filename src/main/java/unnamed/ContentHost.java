/*
 * Implements three content and callback interfaces over the BookPageView it is built with, and
 * stores only that view.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

public final class ContentHost implements ContentComponent, PageViewCallback, SelectionEventListener {
    public final BookPageView view;

    public ContentHost(BookPageView view) {
        this.view = view;
    }
}
