package jp.welvimex.android.mars.core;

/**
 * Watches a drag or fling on the viewer; once it has come to rest (no finger down, no animation
 * running) the visible pages are reported to the page-manipulation listener.
 */
public final class FlingController {
    public final ViewerSurfaceView view;
    public final PageTracker tracker;
    public boolean touching;

    public FlingController(ViewerSurfaceView view) {
        this.view = view;
        this.tracker = new PageTracker(view);
    }

    // A pinch ended: the pages shown go to the listener at once (the first commit's PageAnimator and PageLoaders read
    // this controller as the PageTracker, whose one member is update; the comic pager's pinch end reports too).
    public final void stop() {
        tracker.update();
    }

    public final void settle() {
        tracker.update();
    }

    // The shown spread was laid out again (ViewerLayout): the visible pages are reported unless a finger is down or an
    // animation runs, as PageLoaders.reset does after it lays out the pages.
    public final void onLayout() {
        if (!this.touching && !this.view.isAnimating()) {
            settle();
        }
    }
}
