package unnamed;

import android.app.Activity;
import android.widget.Toast;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// The end of a book list sync (DatabaseInitTask) that was started for one request, chosen by kind:
// 7: a book of the list is to be downloaded: once the list is synced, the book is opened, which loads it first
// (BookListActivity.openBook).
// 4: the shelf-set upload (SyncTask) of BookshelfSyncManager.syncRecords is over: the helper (target) keeps its result
// and is free again (recordList), runs once more when a sync was asked for meanwhile (initialized), and the caller's
// callback (argument) hears the result.
// 10: the app-version check (MultiDownloadTask kind 9) before a shelf's book (argument) opens
// (BookshelfViewPagerActivity.startItemTask): passed, the book opens; failed, the error shows, as RoomTrackerState's.
public final class RequestBuilder implements ToastCallback, SyncCallback, ResultCallback8 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public RequestBuilder(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onToast(Toast toast) {
        if (toast != null) {
            toast.show();
        }
        if (this.kind == 7) {
            ((BookListActivity) this.target).openBook((String) this.argument, true);
        }
    }

    @Override
    public final void onSyncResult(ResultCode code) {
        if (this.kind != 4) {
            return;
        }
        BookshelfSyncManager manager = (BookshelfSyncManager) this.target;
        manager.primary = code;
        BookshelfSyncManager.recordList = null;
        if (BookshelfSyncManager.initialized) {
            BookshelfSyncManager.initialized = false;
            manager.syncRecords(BookshelfSyncManager.databaseHelper.loadRecords(), false, null);
        }
        if (this.argument != null) {
            ((SyncCallback) this.argument).onSyncResult(code);
        }
    }

    @Override
    public final void onSyncFailed() {
        onSyncResult(ResultCode.SYNC_FAILED);
    }

    @Override
    public final void onSuccess() {
        ((BookshelfViewPagerActivity) this.target).openBookItem((BookItem) this.argument);
    }

    @Override
    public final void onFailure() {
        MultiDownloadTask.showConfirmDialog((Activity) this.target);
    }
}
