/*
 * Reacts to a checked-state change according to kind. Kind 0 stores the new state with
 * PrefKeys.setBookDownloadDialogVisible for the captured BookInfoServerManagementActivity. Any
 * other kind casts the target to DialogHolder2 and passes the button and state, unchanged, to its
 * presenter listener.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

public final class CheckedChangeHandler4 implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;
    /**
     * target must match kind, an activity for 0 and a DialogHolder2 for anything else, or the cast
     * in onCheckedChanged throws.
     */
    public CheckedChangeHandler4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                BookInfoServerManagementActivity activity = (BookInfoServerManagementActivity) target;
                SQLiteDatabase helper = BookInfoServerManagementActivity.sharedDatabase;
                PrefKeys.setBookDownloadDialogVisible(activity, checked);
                break;
            // kind 1 (material Chip's own listener relay, a library copy nothing here creates) is left out
            default:
                DialogHolder2 holder = (DialogHolder2) target;
                CompoundButton.OnCheckedChangeListener listener2 = holder.presenter;
                listener2.onCheckedChanged(compoundButton, checked);
        }
    }
}
