/*
 * A click listener that forwards to the owner's callback: kind 0 calls `onConfirm`, and every
 * other kind calls `onCancel`.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final byte kind;
    public final ChoiceDialog2 owner;

    public ActionClickListener3(ChoiceDialog2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // jedna wspólna metoda, rozdzielana na podstawie kind
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ChoiceDialogCallback) owner.callback).onConfirm();
                return;
            default:
                ((ChoiceDialogCallback) owner.callback).onCancel();
                return;
        }
    }
}
