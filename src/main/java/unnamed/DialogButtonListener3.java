/*
 * Handles a dialog button click: it always dismisses the owner's dialog first, then passes the
 * view to a callback that kind chooses.
 */
package unnamed;

import android.view.View;

public final class DialogButtonListener3 implements View.OnClickListener {

    public final byte kind;
    public final DialogHolder2 owner;

    public DialogButtonListener3(DialogHolder2 dialogHolder2, byte kindValue) {
        this.kind = kindValue;
        this.owner = dialogHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dialogBuilder.dismiss();
                this.owner.controller.onClick(view);
                break;
            // Any kind other than 0 goes to handler, so an unexpected value still dismisses and
            // reaches handler.
            default:
                this.owner.dialogBuilder.dismiss();
                this.owner.handler.onClick(view);
                break;
        }
    }
}
