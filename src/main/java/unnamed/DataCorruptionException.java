package unnamed;

// Stored data that cannot be read back.
public final class DataCorruptionException extends RuntimeException {
    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
