package unnamed;

/**
 * Told when the book list's load state changes, to show it.
 */
public interface LoadStateCallback {
    void showError(LoadState event);
}
