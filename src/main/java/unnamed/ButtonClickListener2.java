/*
 * A click first dismisses the builder's dialog. The button's kind then picks the listener stored
 * on the builder and the matching DialogInterface button constant, and the click is forwarded to
 * that listener in whichever of the two listener forms it takes.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A button of the app's own dialog (AlertDialogBuilder): kind 0 positive, 1 neutral, 2 negative, 3 the
 * close mark. The dialog closes and the listener given for that button, if any, is told.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public final byte kind;

    public ButtonClickListener2(AlertDialogBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = (Dialog) this.builder.dialog;
        // The dialog closes before the listener runs, so even a listener that throws leaves it
        // dismissed.
        dialog.dismiss();
        Object listener;
        int which;
        switch (this.kind) {
            case 0:
                listener = this.builder.positiveListener;
                which = DialogInterface.BUTTON_POSITIVE;
                break;
            case 1:
                listener = this.builder.neutralListener;
                which = DialogInterface.BUTTON_NEUTRAL;
                break;
            case 2:
                listener = this.builder.negativeListener;
                which = DialogInterface.BUTTON_NEGATIVE;
                break;
            // Kind 3, the close mark, and any unknown kind stop here: they only dismiss the
            // dialog.
            default:
                return;
        }
        // A DialogInterface listener gets the dialog and the constant (kind 2 gives
        // BUTTON_NEGATIVE, -2), a View listener gets the tapped view, and a null listener does
        // nothing.
        if (listener instanceof DialogInterface.OnClickListener) {
            ((DialogInterface.OnClickListener) listener).onClick(dialog, which);
        } else if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(view);
        }
    }
}
