package unnamed;

// Receives the token that a sign-in or import step produced (empty when there is none).
public interface TokenCallback {
    void onTokenReceived(String token);
}
