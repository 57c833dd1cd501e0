package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;

/** The cancel answer of a question: it closes the question (for the local book list, its open-book prompt). */
public final class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object owner;
    public final byte kind;

    public CancelClickListener(byte kind) {
        this(null, kind);
    }

    public CancelClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = ((NonDrmBookListActivity) this.owner).loadingDialog2;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
