package unnamed;

// The end of a bulk storage move (BookDownloadTask, through its AppController's session): every book moved
// (onComplete) or one could not be (onFailed).
public interface SessionCallback {
    void onComplete();

    void onFailed();
}
