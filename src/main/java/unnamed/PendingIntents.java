package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// The book that a reader hands to the shelf screens at their start (the shelf deletes it, the detail loads it again).
public final class PendingIntents {
    public static final AtomicReference latest = new AtomicReference();
    public static final AtomicReference pending = latest;
    public static final AtomicReference current = latest;

    public static void publish(String bookId) {
        latest.set(bookId);
    }

    // The page viewer's name for publish (ClearCacheExitListener reads the field and calls it as StateCollector3 does).
    public static void clear(String bookId) {
        publish(bookId);
    }
}
