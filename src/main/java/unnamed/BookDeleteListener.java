/*
 * Handles the confirm button of a delete dialog. It removes the book at the stored position from
 * the activity's list and records its key unless the key has a set prefix. It then refreshes the
 * list UI and builds a bookshelf delete event carrying the book id. Outside edit mode the event
 * syncs at once. In edit mode a sync is scheduled from the stored records, editing is switched
 * off, and the send is posted 800 ms later.
 */
package unnamed;

import android.content.DialogInterface;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

public final class BookDeleteListener implements DialogInterface.OnClickListener {

    public final BookshelfListActivity activity;
    public final String bookKey;
    public final int position;

    public BookDeleteListener(BookshelfListActivity act, String bky, int pos) {
        this.activity = act;
        this.bookKey  = bky;
        this.position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {

        EventParams params = new EventParams();
        // The parse and reformat throw NumberFormatException on a non-numeric key and strip
        // leading zeros, for example "007" becomes "7".
        params.values.put(ExtraKey.BOOK_ID, String.valueOf(Long.parseLong(this.bookKey)));

        BookshelfListActivity a = this.activity;

        a.isActive = true;

        a.allBooks.remove(this.position);

        // Keys with this prefix are removed from the list but not added to bookIds.
        if (!this.bookKey.startsWith(StringDecoder.decodeXor(5, ""))) {
            a.bookIds.add(this.bookKey);
        }

        a.refreshList();
        a.flushPendingChanges();
        a.notifyListChanged();
        a.updateFooterVisibility();

        ((ApplicationStatus) a.getApplication()).getClass();
        ((ApplicationStatus) a.getApplication()).getClass();

        BookCache2 yuiopap = new BookCache2(
                a, ApiTarget.BOOKSHELF, EventCategory.DELETE, null, params);

        // The immediate path returns, so it skips the scheduled sync and the delay.
        if (!a.isEditing) {
            yuiopap.syncNow(true);
            return;
        }

        SyncStore request = new SyncStore(a, (byte) 0);
        BookshelfSyncManager.getHelper(a).scheduleSync(request.loadRecords());
        SyncStatus mode = SyncStatus.DEFAULT;
        // Cleared before the post, so a later delete takes the immediate path.
        a.isEditing = false;

        // While editing, the event is sent with a delay.
        a.uiHandler.postDelayed(new DelayedRunnable(yuiopap, (byte) 1), 800L);
    }
}
