package unnamed;

// A server response that could not be read.
public final class ApiException extends RuntimeException {
    public ApiException(Throwable cause) {
        super(cause);
    }
}
