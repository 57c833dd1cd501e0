package jp.welvimex.android.mars.core;

import unnamed.Details;
import unnamed.ViewerListener;

/** Moves a newly opened book to its start position once the engine reports it loaded, then stops listening. */
public final class OpenResultListener implements ViewerListener {
    public final ViewerSurfaceView view;
    public final Details start;

    public OpenResultListener(ViewerSurfaceView view, Details start) {
        this.view = view;
        this.start = start;
    }

    @Override
    public final void onLoadStateChanged() {
        if (!view.viewerCore.isLoaded()) {
            return;
        }
        view.viewerCore.searchListeners.remove(this);
        if (start != null) {
            view.moveTo(start, false);
        }
    }
}
