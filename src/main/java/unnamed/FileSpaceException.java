package unnamed;

import android.content.Context;

/** A book file that the device has no room for; the failure is kept as a crash report. */
public final class FileSpaceException extends SyncException {
    public final String id;

    public FileSpaceException(Context context, String id, DefaultValues source, Book bookType, Throwable cause) {
        super(cause);
        this.id = id;
        new CrashReport(context, "", id, source, bookType, cause).persist();
    }
}
