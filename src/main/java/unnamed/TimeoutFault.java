package unnamed;

// A download's content failed its check: the header could not be read or its digest did not match.
public final class TimeoutFault extends ReaderException4 {
    public TimeoutFault(String message) {
        super(message);
    }
}
