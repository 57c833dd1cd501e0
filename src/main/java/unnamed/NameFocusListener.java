package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;

/**
 * Kind 2: when the bookshelf name field of the edit screen loses the focus, the name is shown again and
 * the keyboard is hidden.
 */
public final class NameFocusListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public NameFocusListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.kind == 2 && !hasFocus) {
            EditBookshelfActivity activity = (EditBookshelfActivity) this.owner;
            activity.setNameEditMode(Boolean.FALSE);
            activity.imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
