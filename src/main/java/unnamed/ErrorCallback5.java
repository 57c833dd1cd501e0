package unnamed;

/** The outcome of a reservation download setting change: done, or failed with a code. */
public interface ErrorCallback5 {
    void onComplete();

    void onError(ResultCode code);
}
