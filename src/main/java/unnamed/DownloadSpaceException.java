package unnamed;

import android.content.Context;

/** A download that the device has no room for; the failure is kept as a crash report. */
public final class DownloadSpaceException extends SyncException {
    public final String id;

    public DownloadSpaceException(Context context, String id, DefaultValues source, Book bookType, Throwable cause) {
        super(cause);
        this.id = id;
        new CrashReport(context, "", id, source, bookType, cause).persist();
    }
}
