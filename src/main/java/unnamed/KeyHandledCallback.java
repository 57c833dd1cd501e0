package unnamed;

// Hears whether a key event was handled.
public interface KeyHandledCallback {
    void onKeyHandled(boolean handled);
}
