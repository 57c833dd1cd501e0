package unnamed;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;

/**
 * Follows a page view's document. Made with the view alone, it is the book's search listener: the
 * search callback (findText) hears of each match that gets the focus and of a search that ends
 * with none. Made with a callback, it waits for the next page update and then gives the callback
 * the page numbers shown, once.
 */
public final class DisplayListener implements ViewerListener {
    public final BookPageView view;
    public final boolean waitsForPages;
    public ResultCallback4 callback;

    public DisplayListener(BookPageView view) {
        this.view = view;
        this.waitsForPages = false;
    }

    public DisplayListener(BookPageView view, ResultCallback4 callback) {
        this.view = view;
        this.callback = callback;
        this.waitsForPages = true;
    }

    @Override
    public final void onSearchFinished() {
        reportMatch();
    }

    @Override
    public final void onSearchFocusChanged() {
        reportMatch();
    }

    @Override
    public final void onSearchReachedEnd() {
        if (!waitsForPages && callback != null) {
            callback.accept(new ErrorResult2(2, -1));
        }
    }

    @Override
    public final void onStateUpdated() {
        reportPages();
    }

    @Override
    public final void onPageListChanged(int index, ArrayList list) {
        reportPages();
    }

    private void reportMatch() {
        if (waitsForPages || callback == null || view.bookDocument == null) {
            return;
        }
        int matches = view.bookDocument.getNumberOfMatches();
        if (matches <= 0) {
            callback.accept(new ErrorResult2(matches == 0 ? 2 : 3, -1));
            return;
        }
        int page = view.bookDocument.getFocusedMatchPage();
        callback.accept(new ErrorResult2(1, page == -1 ? -1 : page + 1));
    }

    private void reportPages() {
        if (!waitsForPages || callback == null || view.bookDocument == null) {
            return;
        }
        int[] pages = view.getCurrentPageNumbers();
        if (pages == null || pages.length == 0) {
            return;
        }
        ResultCallback4 waiting = callback;
        callback = null;
        view.bookDocument.removePageListener(this);
        waiting.accept(pages);
    }
}
