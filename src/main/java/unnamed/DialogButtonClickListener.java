package unnamed;

import android.view.View;

/** The close button of the shelf's sort dialog: the dialog goes, and the shelf on screen is refreshed. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final ShelfFragmentPagerAdapter dialog;
    public final byte kind;

    public DialogButtonClickListener(ShelfFragmentPagerAdapter dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.close();
        FinishCallback listener = dialog.cancelListener;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
