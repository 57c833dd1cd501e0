package unnamed;

/** A fetch that the server answered with a timeout (408). */
public final class FetchTimeout implements FetchResult {
    public static final FetchTimeout INSTANCE = new FetchTimeout();

    private FetchTimeout() {
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
