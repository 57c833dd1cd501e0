package unnamed;

/** A fetch that brought nothing back. */
public final class FetchFailure implements FetchResult {
    public static final FetchFailure INSTANCE = new FetchFailure();

    private FetchFailure() {
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
