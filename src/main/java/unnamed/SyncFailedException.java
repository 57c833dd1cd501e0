package unnamed;

// DatabaseInitTask's result when the book list sync answered neither SUCCESS nor AUTH_ERROR; showResult then
// asks the user to review the purchase.
public final class SyncFailedException extends Exception {
}
