/*
 * Routes a click on one of a popup's three items to that item's callback: the action byte picks
 * the slot, the popup is dismissed first, and the stored callback, if set, is then invoked.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener7 implements View.OnClickListener {
    public final BookshelfMenuPopup dialog;
    public final byte action;

    public DialogClickListener7(BookshelfMenuPopup dialog, byte action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Callback listener;
        BookshelfMenuPopup d = this.dialog;
        // Actions 0 and 1 select the first and second callbacks; any other byte value, not only 2,
        // falls to the third.
        switch (this.action) {
            case 0:
                d.dismiss();
                listener = (Callback) d.onFirstItemClick;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            case 1:
                d.dismiss();
                listener = (Callback) d.onSecondItemClick;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            default:
                d.dismiss();
                listener = (Callback) d.onThirdItemClick;
                if (listener != null) {
                    listener.invoke();
                }
                break;
        }
    }
}
