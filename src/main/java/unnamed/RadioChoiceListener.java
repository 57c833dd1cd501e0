/*
 * Confirms the choice made in a radio dialog about a book. The checked radio button picks the
 * branch: delete and import first go through CommonUtils.showPermissionDialog with a runnable that
 * carries this listener, while keep syncs the book with the repository. The dialog is dismissed
 * after an import and after a keep whose sync ends without an exception. A delete, an unknown
 * choice or a failed sync leaves it open.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class RadioChoiceListener implements android.view.View.OnClickListener {
    public final BookItem book;
    public final AlertDialog dialog;
    public final android.app.Activity activity;
    public final RadioGroup radioGroup;
    public final BookRepository2 database;
    public final SharedPreferences prefs;

    public RadioChoiceListener(RadioGroup radioGroup, android.app.Activity activity, BookItem book, SharedPreferences prefs, BookRepository2 database, AlertDialog dialog) {
        this.radioGroup = radioGroup;
        this.activity = activity;
        this.book = book;
        this.prefs = prefs;
        this.database = database;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // getCheckedRadioButtonId returns -1 when nothing is selected, which matches none of the
        // ids, so the click then does nothing.
        int checkedId = this.radioGroup.getCheckedRadioButtonId();
        AlertDialog dlg = this.dialog;
        android.app.Activity act = this.activity;

        if (checkedId == R.id.radioButton_delete) {
            // No dismiss follows this call, unlike the import branch.
            CommonUtils.showPermissionDialog(act, true, new WebViewFactoryAdapter(this), null);
            return;
        }

        if (checkedId != R.id.radioButton_keep) {
            if (checkedId == R.id.radioButton_import) {
                CommonUtils.showPermissionDialog(act, false, new UploadRunnable(this, (byte) 7), null);
                dlg.dismiss();
                return;
            }
            return;
        }

        try {
            // This block runs only when confirming from the finish-reading screen; other
            // activities go straight to the sync.
            if (act instanceof FinishReadingActivity) {
                // Flags the screen that opened the viewer, then closes and notifies by broadcast.
                Serializable callerClass = PageViewActivity.callerClass;
                if (callerClass == MyBookListActivity.class) {
                    MyBookListActivity.needsRefresh = true;
                } else if (callerClass == BookDetailViewActivity.class) {
                    BookDetailViewActivity.pendingRestart = true;
                } else if (callerClass == BookshelfViewPagerActivity.class) {
                    BookshelfViewPagerActivity.isSortMode = true;
                }
                // The activity is finished before the broadcast is sent. The intent's action, both
                // extra keys and one extra value all come from StringCipher.decode, and the debug
                // flag from ApplicationStatus is sent as the other extra.
                act.finish();
                int seed = StringCipher.seed();
                Intent intent = new Intent(StringCipher.decode(-13, (seed << 1) % seed != 0 ? StringCipher.decode(113, "") : ""));
                seed = StringCipher.seed();
                intent.putExtra(StringCipher.decode(9, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 96) : ""), ApplicationStatus.debugEnabled);
                seed = StringCipher.seed();
                String extraKey = StringCipher.decode(12, seed * 3 % seed != 0 ? StringCipher.decode(45, "") : "");
                seed = StringCipher.seed();
                intent.putExtra(extraKey, StringCipher.decode(44, (seed << 2) % seed != 0 ? StringCipher.decode(5, "") : ""));
                LocalBroadcastManager.getInstance(act).sendBroadcast(intent);
            }

            // The sync is called with false as its last argument. An ApiException2 from here or
            // from the block above returns early and leaves the dialog shown.
            book.syncWith(this.database, act, false);
        } catch (ApiException2 ex) {
            return;
        }
        dlg.dismiss();
    }

}
