package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetPreferenceActivity;

public final class PreferenceClickListener implements View.OnClickListener {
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
                AppSettings.setFlag(bookshelfSetPreferenceActivity.getApplicationContext(), false);
                bookshelfSetPreferenceActivity.showProgress();
                bookshelfSetPreferenceActivity.startUpdate(true);
                return;
        }
    }

    public PreferenceClickListener(CheckedChangeHandler2 checkedChangeHandler, byte action) {
        this.action = action;
        this.handler = checkedChangeHandler;
    }
}
