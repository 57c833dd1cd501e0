package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

// The mars viewer's selection handles, drawn by the page view's overlay. Hidden while the engine moves the selection,
// until Logger4.updatePage sets them at the new ends, as a cleared selection removes them (ViewerCore's selection update).
public final class SelectionHandles {
    public final ViewerSurfaceView owner;

    public SelectionHandles(ViewerSurfaceView owner) {
        this.owner = owner;
    }

    public final void hide() {
        SelectionEventListener listener = (SelectionEventListener) this.owner.touchState.config;
        if (listener == null) {
            return;
        }
        SelectionOverlayView overlay = ((ContentHost) listener).view.overlayView;
        overlay.endHandle = null;
        overlay.startHandle = null;
        overlay.invalidate();
    }
}
