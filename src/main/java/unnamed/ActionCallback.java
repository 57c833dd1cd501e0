package unnamed;

// Called back on the main thread when a background job that it was handed has finished.
public interface ActionCallback {
    void onComplete();
}
