/*
 * Click handler for a row's popup in RouteListAdapter: each click first dismisses the popup, then
 * passes the row's item to one of the adapter's callbacks. Action 0 calls onFooterAction; any
 * other action value calls onExtraAction.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupActionListener implements View.OnClickListener {
    public final RouteListAdapter owner;
    public final Object item;
    public final PopupWindow popup;
    public final byte action;

    public PopupActionListener(PopupWindow popup, RouteListAdapter owner, Object item, byte byte1) {
        this.popup = popup;
        this.owner = owner;
        this.item = item;
        this.action = byte1;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // The callback is cast to Action2 only at click time, so a field of another type
                // fails when clicked.
                popup.dismiss();
                ((Action2) owner.onFooterAction).invoke(item);
                return;
            default:
                popup.dismiss();
                ((Action2) owner.onExtraAction).invoke(item);
                return;
        }
    }
}
