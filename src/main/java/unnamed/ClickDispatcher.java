/*
 * Serves as one click listener for both views and dialog buttons: the mode byte fixed at
 * construction picks a branch in onClick(View), and dialog clicks reach that same branch with a
 * null view. Most branches read a static field from one of the reader's activities or the EPUB
 * viewer menu and then leave. The view argument is never read, so passing null from dialogs
 * changes nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.SafeSearchSettingActivity;

public final class ClickDispatcher implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Chooses the onClick branch: 0 to 8, 10 and 11 have their own cases, and any other value goes
     * to default.
     */
    public final byte mode;

    public ClickDispatcher(byte mode) {
        this.mode = mode;
    }

    private final void onClickNoop(View view) {
    }

    // As a dialog button's listener (the shelf sync's error dialog, the safe search dialog): the same mode's step.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the button index is passed on, so every button of the dialog runs
        // the same branch.
        onClick((View) null);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SQLiteDatabase database = ApplicationPreferenceActivity.database;
                return;
            }
            case 1: {
                SQLiteDatabase database = BookInfoServerManagementActivity.sharedDatabase;
                return;
            }
            case 2: {
                String[] columns = BookshelfListActivity.STRING_TABLE;
                return;
            }
            case 3: {
                String[] columns = EditBookshelfActivity._mapFromKeys;
                return;
            }
            case 4: {
                boolean enabled = FinishReadingActivity.isDragging;
                return;
            }
            case 5: {
                return;
            }
            // Cases 6 and 7 break out of the switch instead of returning; nothing follows the
            // switch, so the effect is the same.
            case 6:
                break;
            case 7: {
                int sort = NonDrmBookListActivity.CALLBACK_ID_STORAGE;
                break;
            }
            // The EPUB menu's auto-scroll and media player buttons (EpubViewerMenu), whose top menus stay hidden.
            case 10:
            case 11: {
                int state = EpubViewerMenu.INITIAL_STATE;
                return;
            }
            // There is no break here, so after reading the safe search default, control falls into
            // case 8 and returns.
            default: {
                int level = SafeSearchSettingActivity.DEFAULT_VALUE;
            }
            case 8:
                return;
        }
    }
}
