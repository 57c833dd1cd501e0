package unnamed;

import com.talbeza.bookreader.BookPageView;

import jp.welvimex.android.mars.core.DisplayablePageProvider;

/**
 * Tells the viewer engine which pages of the book a page view may show. The page view sets no
 * limit: every page may be shown, and the first page is where the engine falls back to.
 */
public final class DisplayablePageRestrictor implements DisplayablePageProvider {
    public final BookPageView view;

    public DisplayablePageRestrictor(BookPageView view) {
        this.view = view;
    }

    @Override
    public final int getFallbackPage() {
        return 0;
    }

    @Override
    public final int getDisplayableLimitPage() {
        return -1;
    }
}
