/*
 * When a dialog is dismissed, asks the bookshelf activity's input method manager to show the soft
 * keyboard for its touch area, then moves focus to the group name text view.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;

public final class KeyboardShowListener implements DialogInterface.OnDismissListener {
    public final EditBookshelfActivity activity;
    public final byte kind;

    public KeyboardShowListener(EditBookshelfActivity editBookshelfActivity, byte b) {
        this.kind = b;
        this.activity = editBookshelfActivity;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        byte b = this.kind;
        EditBookshelfActivity editBookshelfActivity = this.activity;
        switch (b) {
            case 0:
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The imm and touchArea fields are
                // read at dismissal time, not when the listener is built. Both kinds run the same
                // steps.
                editBookshelfActivity.imm.showSoftInput(editBookshelfActivity.touchArea, 1);
                ((TextView) editBookshelfActivity.findViewById(R.id.bookshelf_group_name_textview)).requestFocus();
                return;
            default:
                editBookshelfActivity.imm.showSoftInput(editBookshelfActivity.touchArea, 1);
                ((TextView) editBookshelfActivity.findViewById(R.id.bookshelf_group_name_textview)).requestFocus();
                return;
        }
    }
}
