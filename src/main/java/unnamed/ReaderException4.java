package unnamed;

/**
 * Abstract checked exception whose constructors forward message or cause to Exception.
 */
public abstract class ReaderException4 extends Exception {
    public ReaderException4() {}
    public ReaderException4(String message) {
        super(message);
    }

    public ReaderException4(Throwable cause) {
        super(cause);
    }
}
