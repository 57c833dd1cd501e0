package unnamed;

import android.widget.Toast;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The detail screen's restart of its book's queued download (AsyncBookTask from BookDetailViewActivity.startBookFetch,
// kind 16). A failure is told in a toast, as the book list's and the shelf's same restart tell it (BookListCallbacks,
// ShelfActionHandler); when it goes through there is nothing to do here, the screen's receiver follows the download.
public final class ResumeCallback implements DownloadListener {
    public final BookDetailViewActivity activity;
    public final byte kind;

    public ResumeCallback(BookDetailViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(ResultCode error) {
        Toast.makeText(this.activity, error == ResultCode.NETWORK_ERROR ? 2131887502 : 2131886673, 0).show();
    }
}
