package unnamed;

// The outcome of a share or review request started from the finish-reading screen.
public interface ShareListener {
    void onSuccess();

    void onError();

    void onCancelled();
}
