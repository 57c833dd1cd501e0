package unnamed;

import android.content.DialogInterface;

// A button of a question dialog: 0 is yes and 1 is no for a two-answer callback; 2 goes on with the
// confirmed action.
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final MultiActionHandler owner;
    public final Object callback;
    public final byte kind;

    public ConfirmListener(MultiActionHandler owner, Object callback, byte kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((ChoiceDialogCallback) this.callback).onConfirm();
                return;
            case 1:
                ((ChoiceDialogCallback) this.callback).onCancel();
                return;
            default:
                ((ConfirmCallback) this.callback).proceed();
        }
    }
}
