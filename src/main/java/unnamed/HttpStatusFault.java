package unnamed;

// The server answered a request with an error status.
public final class HttpStatusFault extends Exception {
    public final int statusCode;

    public HttpStatusFault(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
