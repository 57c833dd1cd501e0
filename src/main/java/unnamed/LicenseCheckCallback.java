package unnamed;

import android.app.Activity;
import android.os.Bundle;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The open of a signed, restricted book: the book opens only when the licence server accepts it; any other
// answer shows the common error dialog and the book stays closed.
public final class LicenseCheckCallback implements ActivityCallback {
    public final Activity activity;
    public final BookRepository2 repository;
    public final BookItem book;
    public final String caption;

    public LicenseCheckCallback(Activity activity, BookRepository2 repository, BookItem book, String caption) {
        this.activity = activity;
        this.repository = repository;
        this.book = book;
        this.caption = caption;
    }

    @Override
    public final ActivityTask2 onCreateLoader(int id, Bundle args) {
        return new LicenseServer(this.activity.getApplicationContext());
    }

    @Override
    public final void onLoadFinished(ActivityTask2 loader, Object result) {
        if (ResultCode.SUCCESS == result) {
            BookshelfViewPagerActivity.openItem(this.repository, this.book, this.activity, this.caption);
            return;
        }
        ErrorDialogs.show(this.activity);
    }
}
