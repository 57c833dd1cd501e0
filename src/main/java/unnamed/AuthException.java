package unnamed;

// The server did not accept the credentials.
public final class AuthException extends Exception {
}
