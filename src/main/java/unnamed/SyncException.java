package unnamed;

// A request to the server, or the work on its answer, failed; code tells how when the server answered.
public class SyncException extends RuntimeException {
    public Object code;

    public SyncException() {
    }

    public SyncException(String message) {
        super(message);
    }

    public SyncException(Throwable cause) {
        super(cause);
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }

    // code: the HTTP status or the result code of the answer
    public SyncException(String message, Object code) {
        super(message);
        this.code = code;
    }
}
