/*
 * Forwards touches on one of two kinds of menu view to a popup, with the kind byte fixed by the
 * constructor used: 0 for an action menu item view, 1 for an ActionImageView. Each override
 * switches on that byte. getPopup finds the popup for the current kind. invokeItem opens the item
 * or menu. showOverflowMenu handles the ActionImageView case itself and passes every other kind to
 * the superclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends PopupForwardingListener {
    /**
     * Set to 0 by the ActionMenuItemView constructor and to 1 by the two-argument ActionImageView
     * constructor; every override branches on it.
     */
    public final byte kind;
    /**
     * Holds the view that each branch casts back to its concrete type, so it must match the kind
     * chosen in the constructor.
     */
    public final View menuView;

    public ActionMenuItemForwardingListener(ActionMenuItemView actionImageItem) {
        super(actionImageItem);
        this.kind = 0;
        this.menuView = actionImageItem;
    }

    @Override
    public final ShowablePopup getPopup() {
        byte b = this.kind;
        View view = this.menuView;
        MenuPopup popup = null;
        switch (b) {
            case 0:
                // When the item has no callback v, the case breaks out and the method returns
                // null.
                ItemPopupCallback popupCallback = ((ActionMenuItemView) view).v;
                if (popupCallback != null) {
                    {
                        // The cast expects the callback to be a PresenterPopupCallback; any other
                        // ItemPopupCallback makes it throw ClassCastException.
                        PresenterPopupCallback presenterCallback = (PresenterPopupCallback) popupCallback;
                        AnchoredPopup2 anchoredPopup = presenterCallback.owner.itemPopup;
                        if (anchoredPopup != null) {
                            {
                                popup = anchoredPopup.ensurePopup();
                            }
                        }
                    }
                    return popup;
                }
                break;
            default:
                // For kind 1 the popup comes from the view listener's imagePopup; when that is
                // null the result is null.
                AnchoredPopup2 anchoredPopup2 = ((ActionImageView) view).listener.imagePopup;
                if (anchoredPopup2 != null) {
                    {
                        popup = anchoredPopup2.ensurePopup();
                    }
                }
                return popup;
        }
        return popup;
    }

    @Override
    public final boolean invokeItem() {
        byte b = this.kind;
        View view = this.menuView;
        switch (b) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker itemInvoker = actionMenuItemView.t;
                if (itemInvoker != null) {
                    {
                        // True only when the invoker accepts item g, a popup exists, and that
                        // popup reports it is showing; any failed step returns false.
                        if (!itemInvoker.invoke(actionMenuItemView.g)) {
                            return false;
                        }
                        ShowablePopup popup = getPopup();
                        if (popup == null) {
                            {
                                return false;
                            }
                        }
                        boolean showing = popup.isShowing();
                        if (!showing) {
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            default:
                ((ActionImageView) view).listener.showMenu();
                return true;
        }
    }

    @Override
    public final boolean showOverflowMenu() {
        switch (this.kind) {
            case 1:
                DropdownOwner listener = ((ActionImageView) this.menuView).listener;
                // Only with no pendingOpen is the menu hidden and true returned; with one present
                // nothing happens and the result is false.
                if (listener.pendingOpen == null) {
                    {
                        listener.hideMenu();
                    }
                    return true;
                }
                return false;
            default:
                return super.showOverflowMenu();
        }
    }

    /**
     * The superclass gets the second view as its source, while the first is kept in menuView for
     * the popup and menu calls.
     */
    public ActionMenuItemForwardingListener(ActionImageView actionImageItem, ActionImageView actionImageItem2) {
        super(actionImageItem2);
        this.kind = (byte) 1;
        this.menuView = actionImageItem;
    }
}
