/*
 * Checked I/O exception carrying a message and, optionally, the cause that led to it.
 */
package unnamed;

import java.io.IOException;

public class CheckedException
extends IOException {
    public CheckedException(String message) {
        super(message);
    }

    public CheckedException(String message, Throwable cause) {
        super(message, cause);
    }
}
