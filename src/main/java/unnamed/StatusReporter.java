package unnamed;

// Told how a request ended, such as the check of the store's purchases.
public interface StatusReporter {
    void reportStatus();

    void onRequest(ResultCode resultCode);
}
