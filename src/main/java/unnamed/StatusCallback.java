package unnamed;

/** Told how a token request ended: the failing result code, or the token. */
public interface StatusCallback {
    void onResult(ResultCode code);
    void showMessage(String token);
}
