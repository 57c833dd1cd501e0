package unnamed;

// The download server cannot be reached (no network connection).
public final class ServerException extends Exception {
    public ServerException() {
    }
}
