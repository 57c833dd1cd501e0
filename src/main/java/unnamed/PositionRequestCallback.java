package unnamed;

// Hears how a page-position request (Subscription) ended: deliver with one answer per requested field, or onResult
// with null when the request ended without an answer (the renderer was released, or the worker failed on it).
public interface PositionRequestCallback {
    void onResult(Object result);

    void deliver(ContextBinder[] answers);
}
