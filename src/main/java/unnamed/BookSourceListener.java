package unnamed;

/** Told when a book's source file cannot be opened or read. */
public interface BookSourceListener {
    void onError(ErrorType errorType, Exception exception);
}
