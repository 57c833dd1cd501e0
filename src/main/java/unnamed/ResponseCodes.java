package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

/** The viewer's error type (ReaderException2) for a content that cannot be loaded. */
public final class ResponseCodes {
    public static int codeOf(ContentException e) {
        Throwable cause = e.getCause();
        if (cause instanceof PackException) {
            // 1007: the pack lists no page
            return ((PackException) cause).code == 1007 ? 11 : 3;
        }
        if (cause instanceof FileNotFoundException) {
            return 13;
        }
        if (cause instanceof IOException) {
            return 9;
        }
        return 16;
    }
}
