package jp.welvimex.android.mars.core;

/** Hears from the viewer engine that its compositor has new content: the view draws a new frame. */
public final class PageLoadListener {
    public final ViewerSurfaceView view;

    public PageLoadListener(ViewerSurfaceView view) {
        this.view = view;
    }
}
