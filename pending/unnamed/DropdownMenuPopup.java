/*
 * Popup bound to a DropdownOwner that shows either a whole MenuBuilder (mode 1) or one item's menu
 * (mode 0). Both constructors route dismissal and selection callbacks to the owner's holder.
 * onPopupDismissed uses mode to clear the owner state that matches the popup kind, and then runs
 * the base dismissal.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.view.View;

public final class DropdownMenuPopup extends AnchoredPopup2 {
    public final byte mode;
    public final DropdownOwner parent;

    public DropdownMenuPopup(DropdownOwner nav, Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView, true, 0x7f040022, 0);
        this.mode = 1;
        parent = nav;
        // 8388613 is Gravity.END, so the whole-menu popup aligns to the end edge of its anchor.
        this.gravity = 8388613;
        this.dismissCallback = nav.holder;
        // The selection callback is attached only when the base class has created a popup.
        final SelectionHandler popover = this.popup;
        if (popover == null) {
            return;
        }
        popover.setCallback(nav.holder);
    }

    public DropdownMenuPopup(DropdownOwner nav, Context context, MenuItemInfo menuItemInfo, View anchorView) {
        super(context, menuItemInfo, anchorView, false, 0x7f040022, 0);
        this.mode = 0;
        parent = nav;
        // items shown as action buttons keep the given anchor
        if ((menuItemInfo.item.flags & 0x20) != 32) {
            // Otherwise the owner's primaryAnchor is used, falling back to fallbackAnchor when it
            // is null.
            if (nav.primaryAnchor == null) {
                anchorView = (View) nav.fallbackAnchor;
            } else {
                anchorView = nav.primaryAnchor;
            }
            this.anchorView = anchorView;
        }
        this.dismissCallback = nav.holder;
        final SelectionHandler popover = this.popup;
        if (popover == null) {
            return;
        }
        popover.setCallback(nav.holder);
    }

    @Override
    public final void onPopupDismissed() {
        final byte mode = this.mode;
        final DropdownOwner parent = this.parent;
        switch (mode) {
            case 0: {
                parent.selectedItem = null;
                super.onPopupDismissed();
                break;
            }
            default: {
                final MenuBuilder bucket = parent.bucket;
                if (bucket != null) {
                    bucket.close(true);
                }
                parent.activeBucket = null;
                super.onPopupDismissed();
            }
        }
    }
}
