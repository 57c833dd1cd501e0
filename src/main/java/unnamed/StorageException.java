package unnamed;

import java.io.IOException;

// A downloaded file could not be written: its folder could not be made, its size did not match or the write failed.
public final class StorageException extends IOException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
