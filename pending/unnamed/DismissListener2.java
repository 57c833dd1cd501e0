/*
 * Forwards the popup window's dismiss event to the held PopupHost by calling its onPopupDismissed
 * method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener2
implements PopupWindow.OnDismissListener {
    public final PopupHost host;

    public DismissListener2(PopupHost anchoredPopup2) {
        this.host = anchoredPopup2;
    }

    @Override
    public final void onDismiss() {
        this.host.onPopupDismissed();
    }
}
