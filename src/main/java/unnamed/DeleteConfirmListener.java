/*
 * Turns a confirm dialog's OK into the chosen action on the bookmark or marking list. The action
 * is picked first by the owner's class, then by kind, and the list is reloaded afterwards. For
 * markings, kind 0's server check reports back through this object as a CompletionListener:
 * onComplete reloads the markings and onNext ignores each code.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BookMarkActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.MarkingActivity;

/**
 * The OK button of the bookmark and marking lists' confirm dialogs. The owner is a BookMarkActivity or a
 * MarkingActivity; kind 0 fetches the list from the server again, 1 deletes the checked entries, 2 deletes all
 * entries of the book.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener, CompletionListener {
    public final Object owner;
    public final byte kind;

    public DeleteConfirmListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only two owner types are handled; any owner that is not a BookMarkActivity is cast to
        // MarkingActivity below.
        if (this.owner instanceof BookMarkActivity) {
            BookMarkActivity activity = (BookMarkActivity) this.owner;
            switch (this.kind) {
                case 0:
                    // loadBookmarks below runs as soon as this task has been started.
                    new BookActionTask(activity, activity.contentId, false, new ShelfActionHandler(activity, (byte) 16)).executeTask(new Void[0]);
                    break;
                case 1: {
                    BookmarkListAdapter adapter = activity.adapter;
                    for (Object selected : adapter.selectedItems) {
                        // Each checked bookmark is removed by its summary under the book's content
                        // id. The selection is cleared after the loop, so the set being iterated
                        // is not changed during it.
                        activity.bookmarkRepository.removeEntry(activity.contentId, ((CacheEntry) selected).summary);
                    }
                    adapter.clearSelection();
                    break;
                }
                default:
                    activity.bookmarkRepository.removeKey(activity.contentId);
                    activity.adapter.selectedItems.clear();
                    break;
            }
            // Runs for all three kinds, so the list shows the state after the change.
            activity.loadBookmarks();
            return;
        }
        MarkingActivity activity = (MarkingActivity) this.owner;
        switch (this.kind) {
            case 0:
                // Returns at once, with the selection left as it is; the markings are reloaded
                // later by onComplete.
                ChangeRegistry.checkForUpdates(activity, activity.bookmarkDao, activity.bookId, this);
                return;
            case 1: {
                ArrayList<String> names = new ArrayList<>();
                for (Object selected : activity.adapter.selectedItems) {
                    names.add(((CacheRecord) selected).name);
                }
                // The checked names go to the DAO in one batch, and the same names are then passed
                // to notifyRemoved as an array.
                activity.bookmarkDao.deleteBatch(names);
                BitUtils.notifyRemoved(names.toArray(new String[names.size()]));
                break;
            }
            default:
                activity.bookmarkDao.deleteByKey(activity.bookId);
                break;
        }
        activity.adapter.selectedItems.clear();
        // With the selection now empty, the view under this id is disabled before the reload.
        activity.findViewById(2131297089).setEnabled(false);
        activity.loadMarkings();
    }

    @Override
    public final void onNext(ResultCode value) {
    }

    @Override
    public final void onComplete() {
        ((MarkingActivity) this.owner).loadMarkings();
    }
}
