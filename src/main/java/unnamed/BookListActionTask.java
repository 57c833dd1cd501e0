/*
 * Runnable that performs one book-list step on MyBookListActivity, picked by the byte given at
 * construction. Codes 2, 7 and 9 post a new instance with a follow-up code through runOnUiThread,
 * forming two-step chains: 2 waits 300 ms then runs 6, which toggles the soft keyboard, and 7 and
 * 9 load the books then run 8 or 10. Most of the remaining codes hide progress, reset the mode to
 * ModeConst.DEFAULT and refresh the toolbar and empty view.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class BookListActionTask implements Runnable {
    /**
     * Values 0 to 9 have their own cases; any other value, including 10, takes the default branch.
     */
    public final byte actionCode;
    public final MyBookListActivity activity;

    public BookListActionTask(MyBookListActivity myBookListActivity, byte i) {
        actionCode = i;
        activity = myBookListActivity;
    }

    @Override
    public void run() {
        MyBookListActivity activity2 = activity;
        switch (actionCode) {
            case 0:
                activity2.runPendingTask();
                return;
            case 1:
                // The sort is applied with the current filterState before the list is reloaded,
                // and progress is hidden only after both.
                activity2.applySort(activity2.filterState);
                activity2.reloadList();
                activity2.hideProgress();
                return;
            case 2:
                // This sleep blocks the calling thread for 300 ms, so running code 2 on the UI
                // thread would freeze the UI for that time.
                SystemClock.sleep(300);
                activity2.runOnUiThread(new BookListActionTask(activity2, (byte) 6));
                return;
            case 3:
                activity2.hideProgress();
                activity2.applyMode(ModeConst.DEFAULT);
                activity2.updateToolbar();
                activity2.updateEmptyView();
                return;
            case 4:
                activity2.hideProgress();
                activity2.applyMode(ModeConst.DEFAULT);
                activity2.updateToolbar();
                activity2.updateEmptyView();
                return;
            case 5:
                // The cast to ConfigDownloader is not guarded, so a different downloader type
                // throws ClassCastException, which the catch below does not cover.
                ConfigDownloader check = (ConfigDownloader) ConfigStore.getInstance().downloader;
                try {
                    // A ReaderException4 from the fetch is swallowed, so a failed fetch leaves the
                    // screen unchanged and reports nothing.
                    check.fetchConfig(activity2, true);
                    return;
                } catch (ReaderException4 ignore) {
                    return;
                }
            case 6:
                // Gets a system service by a name built from a decoded key, casts it to
                // InputMethodManager and calls toggleSoftInput(0, 2), meaning no show flags and
                // hide flag HIDE_NOT_ALWAYS.
                Context context = activity2.context;
                // seed * 3 % seed is zero unless the product overflows
                int seed = ClientStreamTracer$1.equals();
                String serviceKey = seed * 3 % seed == 0 ? "" : StringDecoder.decode(120, "");
                ((InputMethodManager) context.getSystemService(ClientStreamTracer$1.equals(serviceKey, 2451))).toggleSoftInput(0, 2);
                return;
            case 7:
                activity2.showProgress();
                // books is assigned on whatever thread runs this code; code 8 then hides progress
                // and refreshes the views on the UI thread.
                activity2.books = activity2.loadBooks();
                activity2.runOnUiThread(new BookListActionTask(activity2, (byte) 8));
                return;
            case 8:
                activity2.hideProgress();
                activity2.applyMode(ModeConst.DEFAULT);
                activity2.updateToolbar();
                activity2.updateEmptyView();
                return;
            case 9:
                activity2.showProgress();
                activity2.books = activity2.loadBooks();
                // Code 10 has no case of its own and falls to default, which repeats the steps of
                // codes 3, 4 and 8.
                activity2.runOnUiThread(new BookListActionTask(activity2, (byte) 10));
                return;
            default:
                activity2.hideProgress();
                activity2.applyMode(ModeConst.DEFAULT);
                activity2.updateToolbar();
                activity2.updateEmptyView();
                return;
        }
    }
}
