/*
 * Page listener that turns the outcome of a search in BookPageView's document into one
 * ErrorResult2 for the callback. Before reporting, it removes itself from the view's pending
 * callbacks and from the document's listeners. Loaded and failed pages both go through
 * notifyResult, and cancellation reports code 2. Nothing is reported if the document is gone.
 */
package unnamed;

import com.talbeza.bookreader.BookPageView;

public final class EngineCallback extends PageListener {
    public final BookPageView view;
    public final ResultCallback4 callback;

    public EngineCallback(BookPageView view, ResultCallback4 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onPageLoaded() {
        notifyResult();
    }

    @Override
    public void onPageFailed() {
        notifyResult();
    }

    @Override
    public void onCancel() {
        // Without a document there is nothing to detach from, and the callback is not called.
        if (view.bookDocument == null) {
            return;
        }
        view.pendingCallbacks.remove(EngineCallback.this);
        view.bookDocument.removePageListener(EngineCallback.this);
        callback.accept(new ErrorResult2(2, -1));
    }

    public void notifyResult() {
        if (view.bookDocument == null) {
            return;
        }
        view.pendingCallbacks.remove(EngineCallback.this);
        view.bookDocument.removePageListener(EngineCallback.this);
        int numberOfMatches = view.bookDocument.getNumberOfMatches();
        // Zero matches yield code 2 and a negative count yields code 3. Any positive count yields
        // code 1 with the focused page.
        if (numberOfMatches <= 0) {
            if (numberOfMatches == 0) {
                callback.accept(new ErrorResult2(2, -1));
            } else {
                callback.accept(new ErrorResult2(3, -1));
            }
            return;
        }
        int focusedMatchPage = view.bookDocument.getFocusedMatchPage();
        int focusedMatchPageIndex;
        // The page is made one-based for the callback, so focused page 4 is reported as 5; -1
        // stays -1.
        if (focusedMatchPage == -1) {
            focusedMatchPageIndex = -1;
        } else {
            focusedMatchPageIndex = view.bookDocument.getFocusedMatchPage() + 1;
        }
        callback.accept(new ErrorResult2(1, focusedMatchPageIndex));
    }
}
