package unnamed;

// Holds the tracker that works on behalf of the application context.
public final class ScopedContext {
    public final Object tracker;

    public ScopedContext(Object tracker) {
        this.tracker = tracker;
    }
}
