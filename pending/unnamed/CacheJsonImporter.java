package unnamed;

// How long a series' cached continuations (CacheStore2, whose stored time is getStoredCount) serve the book list
// before the series is fetched again: BookListAdapter4 shows the cache while it is younger, MultiHandler.enqueueGroup
// queues no fetch then. Guess: one day (the tree has no other value for it).
public final class CacheJsonImporter {
    public static long ttlMillis = 24L * 60L * 60L * 1000L;
}
