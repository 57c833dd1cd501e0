package unnamed;

/**
 * A one-shot listener on a viewer surface that waits for the answer to one request: the end of a
 * search (loaded), a search that ran to the end without a match (failed), a content reset
 * (cancelled) or the book's load state (complete). Each subclass overrides what it waits for.
 */
public abstract class PageListener implements ViewerListener {
    public void onPageLoaded() {}

    public void onPageFailed() {}

    public void onCancel() {}

    public void onComplete() {}

    @Override
    public final void onSearchFinished() {
        onPageLoaded();
    }

    @Override
    public final void onSearchReachedEnd() {
        onPageFailed();
    }

    @Override
    public final void onContentReset() {
        onCancel();
    }

    @Override
    public final void onLoadStateChanged() {
        onComplete();
    }
}
