package unnamed;

// The device has too little free space for a book's content to be downloaded.
public final class InsufficientSpaceException extends ReaderException4 {
    public InsufficientSpaceException() {
        super();
    }
}
