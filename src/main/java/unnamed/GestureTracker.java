package unnamed;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;

/**
 * The comic pager's page-manipulation notifier: once a scroll, fling or zoom has come to rest (no finger down, no
 * animation running) the visible page parts go to the page view of the manipulation listener, as PageTracker does
 * for the EPUB viewer: a new zoom to its scale listener, otherwise changed pages to its scroll listener.
 */
public final class GestureTracker {
    public final PagerView view;
    public boolean touching;
    // The page parts (Highlight) and the zoom last reported.
    public ArrayList lastState;
    public float lastScale;

    public GestureTracker(PagerView view) {
        this.view = view;
    }

    // A changed zoom: the visible page parts go to the scale listener.
    public final void captureState() {
        PageManipulationCompleteListener listener = this.view.manipulationCompleteListener;
        if (listener == null) {
            return;
        }
        float zoom = this.view.getZoomScale();
        if (zoom == this.lastScale) {
            return;
        }
        ArrayList pages = (ArrayList) this.view.getCurrentPageStatuses();
        if (pages == null) {
            return;
        }
        OutlineLoader loader = ((BookPageView) ((ShelfActionHandler) listener).target).scaleListener;
        if (loader != null) {
            loader.replaceItems(ShelfActionHandler.toPageRects(pages));
        }
        // Stored after reporting so the next call compares against what was last sent.
        this.lastState = pages;
        this.lastScale = zoom;
    }

    // At the same zoom, changed page parts go to the scroll listener.
    public final void dispatchComplete() {
        PageManipulationCompleteListener listener = this.view.manipulationCompleteListener;
        if (listener == null) {
            return;
        }
        ArrayList pages = (ArrayList) this.view.getCurrentPageStatuses();
        if (pages == null) {
            return;
        }
        ArrayList last = this.lastState;
        if (last != null && PagerView.samePageStatuses(pages, last)) {
            return;
        }
        StateListener2 delegate = ((BookPageView) ((ShelfActionHandler) listener).target).scrollListener;
        if (delegate != null) {
            delegate.onStatesChanged(ShelfActionHandler.toPageRects(pages));
        }
        this.lastState = pages;
        this.lastScale = this.view.getZoomScale();
    }
}
