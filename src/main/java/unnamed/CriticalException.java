package unnamed;

// A failure that ends the work at once: the server refused the request.
public final class CriticalException extends RuntimeException {
    public CriticalException(Throwable cause) {
        super(cause);
    }
}
