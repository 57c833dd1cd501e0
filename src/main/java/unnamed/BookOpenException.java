package unnamed;

/** A book could not be opened or fetched for reading. */
public final class BookOpenException extends Exception {
    public BookOpenException() {
    }

    public BookOpenException(Throwable cause) {
        super(cause);
    }
}
