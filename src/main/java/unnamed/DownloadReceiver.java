/*
 * Checks each broadcast's action and extras, reads the action type, book id and book info from the
 * extras, and then calls one BookDetailViewActivity method chosen by the type's ordinal. A
 * broadcast with another action, with no extras or with no type is dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

/**
 * Hands the download broadcasts of the task manager to the book detail screen, each to the BookEventListener member
 * StoreCommandReceiver hands it to.
 */
public final class DownloadReceiver extends BroadcastReceiver {
    /**
     * Both receivers share this action string, so they match the same broadcasts and a change to
     * the constant moves both.
     */
    public static final String ACTION = StoreCommandReceiver.ACTION_COMMAND;

    public final BookDetailViewActivity activity;

    public DownloadReceiver(BookDetailViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        ActionType type = (ActionType) extras.getSerializable(StoreCommandReceiver.EXTRA_COMMAND_TYPE);
        if (type == null) {
            return;
        }
        String bookId = extras.getString(StoreCommandReceiver.EXTRA_BOOK_ID);
        // Both values may be null, and they are read before the switch even though cases 1, 4, 6
        // and 7 never use info.
        BookInfo2 info = (BookInfo2) extras.getSerializable(StoreCommandReceiver.EXTRA_BOOK_INFO);
        // The same order of action types as StoreCommandReceiver reads them.
        switch (type.ordinal()) {
            // The switch dispatches by ordinal, so inserting or reordering ActionType constants
            // sends broadcasts to other handlers. Ordinals above 7 fall to default and are
            // ignored.
            case 0:
                this.activity.onDownloadProgress(bookId, info);
                return;
            case 1:
                // This is the only case that reads a BookItem instead of the book id.
                this.activity.onCollectionChanged((BookItem) extras.getSerializable(StoreCommandReceiver.EXTRA_BOOK_ITEM));
                return;
            case 4:
                this.activity.onBookRenamed(bookId);
                return;
            case 6:
                this.activity.onBookRemoved(bookId);
                return;
            case 7:
                this.activity.onBookDeleted(bookId);
                return;
            case 2:
                this.activity.onDownloadComplete(bookId, info);
                return;
            case 3:
                this.activity.onDownloadCancelled(bookId, info);
                return;
            case 5:
                this.activity.onDownloadFailed(bookId, info);
                return;
            default:
                return;
        }
    }
}
