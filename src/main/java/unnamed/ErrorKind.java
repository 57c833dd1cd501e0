package unnamed;

/** Why the viewer could not show a book; the last kind can be retried. */
public enum ErrorKind {
    OPEN_FAILED,
    LOAD_FAILED,
    RETRYABLE
}
