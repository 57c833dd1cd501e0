package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

// The positive button of a confirmation dialog, by kind: 1 closes the book list whose bookshelf no longer exists
// (TaskWrapper), 24 closes the error dialog of an item list that could not be loaded (ClickActionListener2).
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ConfirmClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                ((Activity) ((TaskWrapper) this.owner).secondary).finish();
                return;
            default:
                dialog.dismiss();
        }
    }
}
