package unnamed;

// The content of a book cannot be loaded.
public final class ContentException extends Exception {
    public ContentException(String message) {
        super(message);
    }

    public ContentException(Throwable cause) {
        super(cause);
    }
}
