package unnamed;

// Asked to try a failed request again.
public interface RetryHandler {
    void onRetry();
}
