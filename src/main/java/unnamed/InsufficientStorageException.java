package unnamed;

// The device has too little free space for the downloaded configuration.
public final class InsufficientStorageException extends ReaderException4 {
    public InsufficientStorageException() {
        super();
    }
}
