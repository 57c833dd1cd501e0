package unnamed;

import android.content.DialogInterface;
import android.view.View;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

/**
 * Buttons chosen by owner and kind. Finish-reading screen: 0 goes back to the book, 1 ends with the result.
 * Download dialogs: every button ends the running downloads.
 */
public final class ButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ButtonClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        if (owner instanceof FinishReadingActivity) {
            FinishReadingActivity activity = (FinishReadingActivity) owner;
            if (this.kind == 0) {
                activity.finishWithBook();
            } else {
                activity.finishWithOk();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.owner instanceof DialogController) {
            TaskManager.completeActive(((DialogController) this.owner).context);
        }
        dialog.dismiss();
    }
}
