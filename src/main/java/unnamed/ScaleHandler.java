/*
 * Keeps the BookPageView it is built with while declaring the ViewerHostProvider and HighlightSet
 * interfaces.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

public final class ScaleHandler
        implements ViewerHostProvider, HighlightSet {

    public final BookPageView view;

    public ScaleHandler(BookPageView view) {
        this.view = view;
    }

}
