package unnamed;

import android.content.Context;

// A file that a book's download needs was not found; the failure is kept as a crash report.
public final class SessionStarter extends SyncException {
    public final DiagnosticCode errorInfo;

    public SessionStarter(Context context, BookInfo2 book, ReaderException cause) {
        super(cause);
        this.errorInfo = DiagnosticCode.FILE_MISSING;
        new CrashReport(context, errorInfo.code, book.id, book.source, book.bookType, cause).persist();
    }
}
