package unnamed;

import android.content.Context;

/** The files that a book's download answered with are missing or unreadable; kept as a crash report. */
public final class ResponseFormatException extends SyncException {
    public final String id;

    public ResponseFormatException(Context context, String id, DefaultValues source, Book bookType, Throwable cause) {
        super(cause);
        this.id = id;
        new CrashReport(context, "", id, source, bookType, cause).persist();
    }
}
