package unnamed;

// A cover image that could be neither loaded nor made.
public final class CoverLoadException extends Exception {
    public CoverLoadException(String message) {
        super(message);
    }
}
