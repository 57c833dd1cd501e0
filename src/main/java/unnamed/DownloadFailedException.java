package unnamed;

import android.content.Context;

/** A download that the server or the connection ended with an error; the failure is kept as a crash report. */
public final class DownloadFailedException extends SyncException {
    public final BookInfo2 info;

    public DownloadFailedException(Context context, String message, BookInfo2 info, Book bookType, Throwable cause) {
        super(message, cause);
        this.info = info;
        new CrashReport(context, "", info.id, info.source, bookType, cause, message).persist();
    }
}
