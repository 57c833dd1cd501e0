package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// The book that a finished reader hands to the bookshelf, which opens its detail when it starts.
public final class PendingIntents {
    public static final AtomicReference latest = new AtomicReference();
    public static final AtomicReference pending = latest;
    public static final AtomicReference current = latest;

    public static void publish(String bookId) {
        latest.set(bookId);
    }

    // The page viewer's name for publish (ClearCacheExitListener reads the field and calls it as StateCollector3 does).
    public static void clear(String bookId) {
        latest.set(bookId);
    }
}
