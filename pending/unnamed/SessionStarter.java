package unnamed;

import android.content.Context;

public final class SessionStarter extends SessionTask {
    public final SessionSettings settings;

    public SessionStarter(Context context, BookEntry3 book, FileStateException fileStateException) {
        super(SessionSettings.DEFAULT.name, fileStateException);
        SessionSettings defaults = SessionSettings.DEFAULT;
        String bookId = book.id;
        ItemStatus item = book.status;
        Book source = Book.INTERNAL;
        new CrashReport(context, defaults.name, bookId, item, source, fileStateException).persist();
        this.settings = defaults;
    }
}
