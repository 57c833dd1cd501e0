/*
 * A Runnable that acts on a ShadowPopup according to its mode byte. Mode 0 attaches the popup's
 * container to the window manager again with its current layout params. Mode 1 hides the anchor
 * view. Any other mode shows it. A null anchor view makes modes 1 and above do nothing.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityTask implements Runnable {
    public final byte mode;
    public final ShadowPopup host;

    public ViewVisibilityTask(ShadowPopup shadowPopup, byte b) {
        this.mode = b;
        this.host = shadowPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        ShadowPopup shadowPopup = this.host;
        switch (b) {
            case 0:
                UiProvider uiProvider = shadowPopup.parentActivity;
                // The container is removed first when isShown reports it displayed, so addView
                // then attaches it afresh with the current layoutParams.
                if (shadowPopup.container.isShown()) {
                    uiProvider.getWindowManagerUi().removeView(shadowPopup.container);
                }
                uiProvider.getWindowManagerUi().addView(shadowPopup.container, shadowPopup.layoutParams);
                return;
            case 1:
                View view = shadowPopup.anchorView;
                if (view != null) {
                    // 4 is View.INVISIBLE, which hides the anchor but keeps its space in the
                    // layout.
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                View view2 = shadowPopup.anchorView;
                if (view2 != null) {
                    // 0 is View.VISIBLE, undoing mode 1.
                    view2.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
