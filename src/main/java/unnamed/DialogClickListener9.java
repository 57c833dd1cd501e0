/*
 * Click listener that shows the stored dialog builder when a button is pressed, if a builder was
 * supplied.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogClickListener9 implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final byte kind;

    public DialogClickListener9(AlertDialog.Builder builder, byte b) {
        this.kind = b;
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both branches do the same thing, so kind does not change the outcome: a non-null builder
        // is shown, and a null one does nothing.
        if (this.kind != 0) {
            if (this.builder != null) {
                this.builder.show();
                return;
            }
            return;
        }
        if (this.builder != null) {
            this.builder.show();
        }
    }
}
