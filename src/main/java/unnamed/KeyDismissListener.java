/*
 * Dialog key listener that reports every key except Back as consumed, so only Back is left for the
 * dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final byte type;

    public KeyDismissListener(byte type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The type byte does not change the result: each branch returns the same comparison, true
        // for any key other than KEYCODE_BACK and false for Back, which leaves Back unconsumed.
        switch (type) {
            case 0:
                SQLiteDatabase sharedDatabase = BookInfoServerManagementActivity.sharedDatabase;
                return keyCode != KeyEvent.KEYCODE_BACK;
            case 1:
                return keyCode != KeyEvent.KEYCODE_BACK;
            case 2:
                return keyCode != KeyEvent.KEYCODE_BACK;
            case 3:
                return keyCode != KeyEvent.KEYCODE_BACK;
            case 4:
                return keyCode != KeyEvent.KEYCODE_BACK;
            default:
                return keyCode != KeyEvent.KEYCODE_BACK;
        }
    }
}
