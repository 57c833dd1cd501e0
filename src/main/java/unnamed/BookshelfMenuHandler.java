/*
 * Reacts to the outcome of a bookshelf item prompt for a pager activity. onCancel refreshes the
 * current shelf. onResult checks the book's state with TaskManager, may show a permission dialog,
 * and otherwise either starts the item's task directly or starts a fetch that carries a CopyTask.
 * The action byte picks the branch, but both branches run the same steps and differ only in the
 * CopyTask code, 19 for action 0 and 20 otherwise.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class BookshelfMenuHandler implements Callback5 {
    public final BookshelfViewPagerActivity activity;
    public final BookshelfAdapter caller;
    public final ArrayList items;
    public final byte action;

    public BookshelfMenuHandler(
            BookshelfViewPagerActivity activity,
            BookshelfAdapter caller,
            ArrayList items,
            byte index) {
        this.action = index;
        this.activity = activity;
        this.caller = caller;
        this.items = items;
    }

    @Override
    public final void onCancel() {
        // Both cases refresh the shelf, so action makes no difference on cancel.
        switch (action) {
            case 0: {
                activity.refreshCurrentShelf();
                return;
            }

            default: {
                activity.refreshCurrentShelf();
                return;
            }
        }
    }

    @Override
    public final void onResult(BookItem item) {
        byte index = action;

        BookshelfViewPagerActivity act = activity;

        switch (index) {
            case 0: {
                item.prepare();
                DefaultValues defaults = DefaultValues.INSTANCE;

                // Completed books are ignored, and active or queued ones get the info dialog
                // instead of a second start; because completion is checked first, a book reported
                // as both completed and queued returns silently.
                if (TaskManager.isCompleted(item.getBookId())) {
                    return;
                }
                if (TaskManager.isActive(item.getBookId())) {
                    act.showBookInfoDialog(item);
                    return;
                }
                if (TaskManager.isQueued(item.getBookId())) {
                    act.showBookInfoDialog(item);
                    return;
                }

                AlertDialog.Builder error = StringDecoder.buildPermissionDialog(item, act);

                // The old shared dialog is dismissed before the static field is overwritten, and a
                // dialog is shown only if a builder came back and the item does not suppress it.
                if (error != null && !item.isDialogSuppressed()) {
                    BaseReaderActivity.dismissDialog();
                    BaseReaderActivity.sharedDialog = error.create();
                    BaseReaderActivity.sharedDialog.show();
                    return;
                }

                // Items that need no fetch start at once, without a Handler or CopyTask.
                if (!item.requiresFetch()) {
                    boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                    act.startItemTask(item);
                    return;
                }

                // new Handler() binds to the calling thread's Looper, so this path needs a thread
                // that has one, such as the main thread.
                Handler handler = new Handler();

                String bookId = item.getBookId();

                SyncHelper.startFetch(
                        new CopyTask(this, item, item, (byte)19),
                        act,
                        handler,
                        bookId,
                        true);
                return;
            }

            default: {
                item.prepare();
                DefaultValues defaults = DefaultValues.INSTANCE;

                if (TaskManager.isCompleted(item.getBookId())) {
                    return;
                }
                if (TaskManager.isActive(item.getBookId())) {
                    act.showBookInfoDialog(item);
                    return;
                }
                if (TaskManager.isQueued(item.getBookId())) {
                    act.showBookInfoDialog(item);
                    return;
                }

                AlertDialog.Builder error = StringDecoder.buildPermissionDialog(item, act);

                if (error != null && !item.isDialogSuppressed()) {
                    BaseReaderActivity.dismissDialog();
                    BaseReaderActivity.sharedDialog = error.create();
                    BaseReaderActivity.sharedDialog.show();
                    return;
                }

                if (!item.requiresFetch()) {
                    boolean isFirstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
                    act.startItemTask(item);
                    return;
                }

                Handler handler = new Handler();

                String bookId = item.getBookId();

                // Same fetch as in case 0, with code 20 in place of 19.
                SyncHelper.startFetch(
                        new CopyTask(this, item, item, (byte)20),
                        act,
                        handler,
                        bookId,
                        true);
                return;
            }
        }
    }
}
