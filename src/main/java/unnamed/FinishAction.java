/*
 * Marks a book's download as finished. accept copies the stored error onto the book, plus the
 * completion code when one is given, and broadcasts a FINISHED action for the book's id. It then
 * queues the book as deferred unless TaskManager already reports it as deferred.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

public final class FinishAction implements Consumer {
    public final DownloadError downloadError;
    public final CompletionInfo completionInfo;
    public final Context context;

    public FinishAction(DownloadError downloadError, CompletionInfo completionInfo, Context context) {
        this.downloadError = downloadError;
        this.completionInfo = completionInfo;
        this.context = context;
    }

    @Override
    public final void accept(Object bookObj) {
        BookInfo2 book = (BookInfo2) bookObj;
        book.downloadError = this.downloadError;
        String bookId = book.bookId;

        // A null completionInfo leaves any earlier errorMessage on the book unchanged.
        if (this.completionInfo != null) {
            book.errorMessage = this.completionInfo.code;
        }

        // The broadcast runs before the deferred check, so it is sent even for a book that is
        // already deferred; only addDeferred is skipped for duplicates.
        TaskManager.sendBroadcast(context, ActionType.FINISHED, bookId, book, null);
        if (TaskManager.isDeferred(bookId)) {
            return;
        }
        TaskManager.addDeferred(book);
    }

}
