package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;

/**
 * Hands the download broadcasts of the task manager to the book detail screen: a download that completed,
 * was cancelled or failed.
 */
public final class DownloadReceiver extends BroadcastReceiver {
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
        BookInfo2 info = (BookInfo2) extras.getSerializable(StoreCommandReceiver.EXTRA_BOOK_INFO);
        // The same order of action types as StoreCommandReceiver reads them.
        switch (type.ordinal()) {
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
