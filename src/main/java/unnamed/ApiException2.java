package unnamed;

// A failed call to the server, with the HTTP status when there was one.
public final class ApiException2 extends Exception {
    public final int code;

    public ApiException2(String message, int code) {
        super(message);
        this.code = code;
    }

    public ApiException2(Throwable cause) {
        super(cause);
        this.code = 0;
    }
}
