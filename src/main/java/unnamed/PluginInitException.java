package unnamed;

import android.content.Context;

/**
 * A book's content could not be read after its download. The message is the failure kind's code, which the
 * download worker matches against CompletionInfo; the reader's own message goes into the crash report.
 */
public final class PluginInitException extends SyncException {
    public final String id;
    public final CompletionInfo info;

    public PluginInitException(Context context, BookInfo2 book, CompletionInfo info, Throwable cause, String detail) {
        this(context, book.id, book.source, book.bookType, info, cause, detail);
    }

    public PluginInitException(Context context, String id, DefaultValues source, Book bookType, CompletionInfo info,
            Throwable cause, String detail) {
        super(info.code, cause);
        this.id = id;
        this.info = info;
        new CrashReport(context, info.code, id, source, bookType, cause, detail).persist();
    }
}
