package unnamed;

// The application context, as the application's component provides it to what is injected.
public final class ContextRepository {
    public final ContextHolder source;

    public ContextRepository(ContextHolder source) {
        this.source = source;
    }
}
