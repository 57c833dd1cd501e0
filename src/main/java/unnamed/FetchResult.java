package unnamed;

/** The outcome of a fetch from the server: a SuccessResult with the data, or FetchFailure. */
public interface FetchResult {
}
