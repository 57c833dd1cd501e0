package unnamed;

// A reading report that the server did not take (BookSyncTask.processRequest/processEach): it is reported as an
// event of the app's analytics, as the screens report theirs (DialogUtil.trackEvent, over the task's context), with
// the upload's message and the book's id as its two values; the event's name is hidden like the app's other names
// (guess: the reporter takes the task for its context, which the analytics call needs).
public final class SyncErrorReporter {
    public final BookSyncTask task;
    public final String message;
    public final String bookId;

    public SyncErrorReporter(BookSyncTask task, String message, String bookId) {
        this.task = task;
        this.message = message;
        this.bookId = bookId;
    }

    public final void report() {
        DialogUtil.trackEvent(this.task.context, "", this.message, this.bookId);
    }
}
