/*
 * Carries failures as checked exceptions. The Status constructor builds its message from the
 * status code and status message, and the other constructors pass their arguments straight to
 * Exception.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An exception whose message carries the code and message of a {@link Status}.
 */
public class StatusException extends Exception {

    public StatusException() {

    }

    public StatusException(String message) {
        super(message);
    }

    public StatusException(Status status) {
        super(describe(status));
    }

    public StatusException(String message, Throwable cause) {
        super(message, cause);
    }

    private static String describe(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        // A null status message becomes empty, so code 7 with no message gives "7: " and not "7:
        // null"; code 7 with "timeout" gives "7: timeout".
        if (statusMessage == null) {
            statusMessage = "";
        }
        return statusCode + ": " + statusMessage;
    }
}
