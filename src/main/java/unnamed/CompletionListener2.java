package unnamed;

// Told when a background job it was handed to has ended (ActionDispatcher kind 28: a query of MultiHandler's queue).
public interface CompletionListener2 {
    void onComplete();
}
