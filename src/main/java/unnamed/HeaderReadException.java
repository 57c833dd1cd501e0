package unnamed;

// A downloaded content file whose header could not be read.
public final class HeaderReadException extends ReaderException4 {
    public HeaderReadException(String message) {
        super(message);
    }
}
