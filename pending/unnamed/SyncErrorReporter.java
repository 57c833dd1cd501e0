package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

// A reading report that the server did not take (BookSyncTask.processRequest/processEach): it goes to the crash
// reports as a non-fatal error, as the app reports its other errors (ApplicationStatus.sendCrashLogByExtComponent),
// with the upload's message and the book's id.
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
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(String.valueOf(this.bookId));
        crashlytics.recordException(new SyncException(this.message));
    }
}
