/*
 * Shares the stored URI from the bookshelf activity held by the scheduler, wrapping the URI in a
 * ShareIntentProvider for ShareSource. The type 0 branch and the fall-through do the same thing,
 * so the type byte does not change the outcome.
 */
package unnamed;

import android.net.Uri;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class OpenBookUriTask
implements Runnable {
    public final byte type;
    public final BookshelfRefreshScheduler scheduler;
    public final Uri uri;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                BookshelfViewPagerActivity bookshelfViewPagerActivity = this.scheduler.activity;
                ShareSource.share(bookshelfViewPagerActivity, new ShareIntentProvider(this.uri));
                return;
            }
        }
        boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
        BookshelfViewPagerActivity bookshelfViewPagerActivity = this.scheduler.activity;
        ShareSource.share(bookshelfViewPagerActivity, new ShareIntentProvider(this.uri));
    }

    /**
     * The type comes last in the arguments and only picks a branch in run.
     */
    public OpenBookUriTask(BookshelfRefreshScheduler bookshelfRefreshScheduler, Uri uri, byte by) {
        this.type = by;
        this.scheduler = bookshelfRefreshScheduler;
        this.uri = uri;
    }
}
