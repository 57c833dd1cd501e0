package unnamed;

import android.content.Context;

/** A book's files could not be set up for lack of room on the device; the failure is kept as a crash report. */
public final class SetupException extends SyncException {
    public final String id;

    public SetupException(Context context, String id, DefaultValues source, Book bookType, Throwable cause) {
        super(cause);
        this.id = id;
        new CrashReport(context, "", id, source, bookType, cause).persist();
    }
}
