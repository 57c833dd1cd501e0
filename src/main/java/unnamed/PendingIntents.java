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

    // Drops the book only while it is still the one handed over.
    public static void clear(String bookId) {
        latest.compareAndSet(bookId, null);
    }
}
