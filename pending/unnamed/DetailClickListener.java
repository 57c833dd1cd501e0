package unnamed;

import android.view.View;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The book detail screen's buttons: 0 read, 1 read on (the button shown once the book has been read), 2 download,
// 3 cancel the download, 4 the cover (opens the book as the read button does), 5 the toolbar's back arrow.
public final class DetailClickListener implements View.OnClickListener {
    public final BookDetailViewActivity activity;
    public final byte kind;

    public DetailClickListener(BookDetailViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 4:
                activity.onStartReadingButton(view);
                return;
            case 2:
                activity.onDownloadButton(view);
                return;
            case 3:
                activity.onCancelButton(view);
                return;
            default:
                activity.finish();
        }
    }
}
