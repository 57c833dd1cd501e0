package unnamed;

/** Told when a book list load has finished, and when the screen that waits for it closes. */
public interface ErrorCallback3 {
    void onLoadFinished(ResultCode result);

    void handleClose();
}
