package unnamed;

import jp.galnorex.kreader.android.epub.bookshelf.SelectingBookshelfActivity;

// A task posted for later with no owner. Kind 6 (SelectingBookshelfActivity.runDelayed): closes the shelf
// choice screen's progress dialog once the delay has passed.
public final class DelayedTask2 implements Runnable {
    public final byte kind;

    public DelayedTask2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProgressDialog2 dialog = SelectingBookshelfActivity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
