package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Kind 0: the bookshelf's book information dialog has closed; the shelf forgets it and the book it showed.
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final BookshelfViewPagerActivity activity;

    public ActivityDismissListener(BookshelfViewPagerActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.dialog = null;
        this.activity.currentBook = null;
    }
}
