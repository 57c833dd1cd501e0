package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

// Two screens' taps. The bookshelf-set settings' name rows (activity set; kind 0: the sync status row, kind 1: the
// set's row while rearranging): a tap asks for a new name for the set; ClickDispatcher4 kind 3 checks and stores it.
// The data management screen (screen set): kinds 1 and 2 close it, kind 0 (the SD import's OK) reads the books' data
// back through the book importer (TaggedWrapper kind 7: network check, then BookInfoSyncTask).
public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final BookshelfSetPreferenceActivity activity;
    public final BookInfoServerManagementActivity screen;

    public ActionClickListener(BookshelfSetPreferenceActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.screen = null;
    }

    public ActionClickListener(BookInfoServerManagementActivity screen, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        if (this.screen != null) {
            onDataManagementClick();
            return;
        }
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

    private void onDataManagementClick() {
        BookInfoServerManagementActivity screen = this.screen;
        switch (this.kind) {
            case 0: {
                BookImporter importer = new BookImporter();
                importer.activity = screen;
                importer.context = screen.getApplicationContext();
                importer.host = new BookRepository2(screen, BookInfoServerManagementActivity.sharedDatabase);
                importer.payload = new ArrayList();
                importer.items = new ArrayList();
                // the wait that BookImporter.showError and BookInfoSyncTask close
                importer.params = new ProgressDialog2(screen);
                ((ProgressDialog2) importer.params).show();
                new TaggedWrapper(importer, (byte) 7).onComplete();
                return;
            }
            case 3:
            case 4:
                // the generated lists' sync and the book data's zip writer are not in the program: the
                // confirmation only closes
                return;
            default:
                screen.finish();
                return;
        }
    }
}
