/*
 * Builds the list of visible page regions after a view manipulation and reports it to the
 * manipulation listener's targets. update asks the layout for the region of the first and second
 * page spreads and wraps each one found with its reading page and the view size. It then compares
 * the result with the zoom and pages kept from the previous call. A zoom change sends the whole
 * list to the scale listener; at an unchanged zoom the scroll listener is told only when the pages
 * differ.
 */
package jp.welvimex.android.mars.core;

import android.graphics.RectF;

import java.util.ArrayList;

import unnamed.ClipPercentages;
import unnamed.LoadingHandler;
import unnamed.ManipulationListener;
import unnamed.OutlineLoader;
import unnamed.StateListener2;

public final class PageTracker {
    public final ViewerSurfaceView viewer;
    public boolean dirty;

    public ArrayList pages;
    /**
     * Starts at 0.0f, so the first update at a non-zero zoom takes the zoom branch and stores the
     * first page list.
     */
    public float lastZoom;

    public PageTracker(ViewerSurfaceView viewer) {
        this.viewer = viewer;
        this.pages = null;
        this.lastZoom = 0.0f;
    }

    public final void update() {
        ManipulationListener listener = viewer.manipulationCompleteListener;
        // Without a listener nothing is computed and the stored pages and zoom keep their old
        // values.
        if (null == listener) return;
        ViewerLayout layout = viewer.pageLayout;
        ArrayList nextPages = new ArrayList();
        ViewerCore core = layout.viewer;
        core.checkNotDestroyed();
        RectF rect = layout.computeRegionRect(core.firstPageSpread);
        // A null rect means that spread has no region, so the list can hold zero, one or two
        // entries.
        if (null != rect) {
            core.checkNotDestroyed();
            nextPages.add(new ClipPercentages(
                core.readingFirstPage,
                layout.viewWidth,
                layout.viewHeight,
                rect
            ));
        }
        core.checkNotDestroyed();
        rect = layout.computeRegionRect(core.secondPageSpread);
        if (null != rect) {
            core.checkNotDestroyed();
            nextPages.add(new ClipPercentages(
                core.readingSecondPage,
                layout.viewWidth,
                layout.viewHeight,
                rect
            ));
        }
        float nextZoom = viewer.getZoomScale();
        // A zoom change goes to the outline loader; at the same zoom only changed pages are reported
        if (nextZoom != this.lastZoom) {
            OutlineLoader loader = ((LoadingHandler) listener).target.scaleListener;
            if (null != loader) loader.replaceItems(LoadingHandler.toPageList(nextPages));
        }
        else if (!equalPages(nextPages)) {
            StateListener2 delegate = ((LoadingHandler) listener).target.scrollListener;
            if (null != delegate) delegate.onStatesChanged(LoadingHandler.toPageList(nextPages));
        }
        // Both values are replaced on every call that gets past the listener check, even when
        // nothing was reported.
        this.pages = nextPages;
        this.lastZoom = nextZoom;
    }

    private boolean equalPages(ArrayList pages) {
        // Pages are compared by position: the counts must match, and at each index the page number
        // and percentage rect must be equal, so a swapped order counts as a change.
        if (pages.size() != this.pages.size()) return false;
        int i = 0, l = pages.size();
        while (i < l) {
            ClipPercentages page = (ClipPercentages) pages.get(i);
            ClipPercentages previous = (ClipPercentages) this.pages.get(i);
            if (page.index != previous.index || !page.percentRect.equals(previous.percentRect)) return false;
            i++;
        }
        return true;
    }
}
