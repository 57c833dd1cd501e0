package unnamed;

import android.view.View;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

// The bookshelf-set settings' name rows (kind 0: the sync status row, kind 1: the set's row while rearranging):
// a tap asks for a new name for the set; ClickDispatcher4 kind 3 checks and stores it.
public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final BookshelfSetPreferenceActivity activity;

    public ActionClickListener(BookshelfSetPreferenceActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SyncStore store = new SyncStore(this.activity, (byte) 4);
        store.setTitleVisible(true);
        ((TextView) store.titleView).setText(R.string.bookshelf_set_menu_name_change);
        store.setSecondaryVisible(false);
        store.setInputText(this.activity.setName);
        store.setPrimaryVisible(true);
        store.setPrimaryAction(R.string.cancel_button, new ClickDispatcher((byte) 1));
        ProgressDialog2 dialog = store.createDialog();
        store.setSecondaryAction(R.string.ok_button, new ClickDispatcher4(this, dialog, (byte) 3));
        dialog.show();
    }
}
