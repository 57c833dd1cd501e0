package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

// The mars viewer's selection popup: the page view's selection listener (the menu over a selection). When the
// engine reports a moved selection it is dismissed first and shown again at the new place (Logger4.updatePage), as
// a cleared selection hides it (ViewerCore's selection update).
public final class SelectionPopup {
    public final ViewerSurfaceView owner;

    public SelectionPopup(ViewerSurfaceView owner) {
        this.owner = owner;
    }

    public final void dismiss() {
        SelectionEventListener listener = (SelectionEventListener) this.owner.touchState.config;
        if (listener == null) {
            return;
        }
        LinkResolver selectionListener = ((ContentHost) listener).view.selectionListener;
        if (selectionListener != null) {
            selectionListener.hide();
        }
    }
}
