package unnamed;

// Hears that a book request finished without the book (AsyncCallbackHost: the error dialog for the screen).
public interface StateCallback {
    void onFinished();
}
