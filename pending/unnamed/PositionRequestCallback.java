package unnamed;

// Hears the end of a page-position request (Subscription): null when the request ended without an answer (the
// renderer was released, or the worker failed on it).
public interface PositionRequestCallback {
    void onResult(Object result);
}
