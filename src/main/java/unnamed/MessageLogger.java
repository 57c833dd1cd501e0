/*
 * Every method throws and never returns, so a call can end a branch.
 */
package unnamed;

// Throws the exceptions that several checks share.
public final class MessageLogger {
    /**
     * throwWithCount(3, "count=") throws IllegalArgumentException with the message "count=3".
     */
    public static void throwWithCount(int count, String message) {
        throw new IllegalArgumentException(message + count);
    }

    public static void invalidArgument(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
