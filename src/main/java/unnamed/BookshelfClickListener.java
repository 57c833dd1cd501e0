/*
 * Click listener for two bookshelf buttons, chosen by mode. Mode 0 sends the click to the
 * edit-finish handler. Any other mode creates a bookshelf only when the interval check allows it.
 */
package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;

public final class BookshelfClickListener implements View.OnClickListener {

    public final BookshelfListActivity activity;
    public final byte mode;

    public BookshelfClickListener(BookshelfListActivity bookshelfListActivity, byte mode) {
        this.mode = mode;
        this.activity = bookshelfListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onEditFinishButtonClicked(view);
                break;
            default:
                // Passes the activity's shared timestampHolder and 500L to checkInterval. The
                // create handler runs only on a true result; otherwise the click is dropped.
                if (CoroutineLauncher.checkInterval(this.activity.timestampHolder, 500L)) {
                    this.activity.onCreateBookshelfButton(view);
                    break;
                }
                break;
        }
    }
}
