package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

/** Hears from the viewer engine that a resize or the neighbouring spread is ready: the view draws a new frame. */
public final class PageSwitchListener {
    public final ViewerSurfaceView owner;

    public PageSwitchListener(ViewerSurfaceView owner) {
        this.owner = owner;
    }
}
