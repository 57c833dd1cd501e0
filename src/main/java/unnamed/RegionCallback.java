package unnamed;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

// The detail screen's install check (BookDetailViewActivity.onCreate, kind 14): once the profile sync that it starts
// (BookAsyncTask.launchWithCallback) has signed in, the device request runs with no answer awaited, as
// FinishReadingActivity's same check does (ActionHandler kind 3).
public final class RegionCallback implements BookshelfRefreshCallback {
    public final BookDetailViewActivity activity;
    public final byte kind;

    public RegionCallback(BookDetailViewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void saveLoginState() {
        MultiDownloadTask.startSync(this.activity.getApplicationContext(), new MultiModeHandler((byte) 13));
    }
}
