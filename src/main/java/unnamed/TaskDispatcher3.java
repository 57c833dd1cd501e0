/*
 * The throw helpers never return normally; where a value is given it is appended to the message,
 * so "bad size: " with 3 becomes "bad size: 3". The report helpers print the stack trace to
 * standard error and return.
 */
package unnamed;

// Throw and report helpers that the compiled code calls in place of inline throw statements.
public final class TaskDispatcher3 {

    /**
     * The message becomes the cause's toString, and the cause is kept for the stack trace.
     */
    public static void wrapAndThrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwAssertion(Object detail) {
        // If detail is a Throwable, AssertionError also keeps it as the cause.
        throw new AssertionError(detail);
    }

    public static void throwIllegalState(Object value, String message) {
        // No separator is added, so the message must end with its own.
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalArgumentMessage(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIndexOutOfBounds(StringBuilder message, int size) {
        // The caller's builder is changed in place before the throw.
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void throwRuntimeWrapped(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    // The callers go on after these: the failure is only reported.
    public static void report(Throwable error) {
        error.printStackTrace();
    }

    public static void handleException(Throwable error) {
        error.printStackTrace();
    }

    public static void logWarning(Throwable error) {
        error.printStackTrace();
    }

    public static void logError(Throwable error) {
        error.printStackTrace();
    }

    public static void onError(Throwable error) {
        error.printStackTrace();
    }
}
