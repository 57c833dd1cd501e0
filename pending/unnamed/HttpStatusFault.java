package unnamed;

// A download that the server answered with an HTTP status other than success.
public final class HttpStatusFault extends RuntimeException {
    public final int statusCode;

    public HttpStatusFault(int statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }
}
