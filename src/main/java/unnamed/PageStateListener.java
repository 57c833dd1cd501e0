package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

/** Hears from the viewer engine that a rendering task has finished: the view draws a new frame. */
public final class PageStateListener {
    public final ViewerSurfaceView owner;

    public PageStateListener(ViewerSurfaceView owner) {
        this.owner = owner;
    }
}
