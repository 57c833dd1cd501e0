/*
 * Acts on the BookshelfSetPreferenceActivity held as the CheckedChangeHandler2 target, both as a
 * view click listener and as a dialog button listener. The dialog path forwards to the view path,
 * so both behave the same. The action byte alone picks the outcome.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

// The buttons of the question whether the bookshelf sets are to be synced (CheckedChangeHandler2 kind 3): action 0
// leaves the switch off; any other starts the sync.
public final class PreferenceClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte action;
    public final CheckedChangeHandler2 handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        CheckedChangeHandler2 checkedChangeHandler = this.handler;
        switch (action) {
            case 0:
                ((BookshelfSetPreferenceActivity) checkedChangeHandler.target).autoSyncSwitch.setChecked(false);
                return;
            default:
                BookshelfSetPreferenceActivity bookshelfSetPreferenceActivity = (BookshelfSetPreferenceActivity) checkedChangeHandler.target;
                // The settings flag is written through the application context, not the activity.
                // It is cleared before the progress display and the loadBookshelf(true) reload
                // start.
                AppSettings.setFlag(bookshelfSetPreferenceActivity.getApplicationContext(), false);
                bookshelfSetPreferenceActivity.showProgress();
                bookshelfSetPreferenceActivity.loadBookshelf(true);
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The view handler never reads its view, so null is enough. The action byte decides the
        // outcome, not which button was pressed.
        onClick((View) null);
    }

    public PreferenceClickListener(CheckedChangeHandler2 checkedChangeHandler, byte action) {
        this.action = action;
        this.handler = checkedChangeHandler;
    }
}
