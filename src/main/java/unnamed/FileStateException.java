package unnamed;

/** A file or entry that is not in the state that its use needs. */
public final class FileStateException extends RuntimeException {
    public FileStateException(String message) {
        super(message);
    }

    public FileStateException(Throwable cause) {
        super(cause);
    }
}
