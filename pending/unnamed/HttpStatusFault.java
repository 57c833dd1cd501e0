package unnamed;

<<<<<<< HEAD
// A download that the server answered with an HTTP status other than success.
public final class HttpStatusFault extends RuntimeException {
    public final int statusCode;

    public HttpStatusFault(int statusCode) {
        super(String.valueOf(statusCode));
=======
// The server answered a request with an error status.
public final class HttpStatusFault extends Exception {
    public final int statusCode;

    public HttpStatusFault(int statusCode) {
        super("HTTP " + statusCode);
>>>>>>> main
        this.statusCode = statusCode;
    }
}
