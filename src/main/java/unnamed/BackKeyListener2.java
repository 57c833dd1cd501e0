package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;

// kind 0: the back key on the file list's first-use dialog, which cannot be cancelled: the dialog closes and the
// screen is left.
public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final NonDrmBookListActivity activity;
    public final byte kind;

    public BackKeyListener2(NonDrmBookListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.finish();
        }
        return true;
    }
}
