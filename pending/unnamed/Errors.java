package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/** The failures that the code raises where a state it does not expect is reached. */
public final class Errors {
    private Errors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String propertyName) {
        throw new UninitializedPropertyAccessException(propertyName);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    // Throws the checked exception as it is, without wrapping it.
    public static void rethrow(Throwable throwable) {
        Errors.<RuntimeException>throwAs(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Reports a wrong setup that the caller goes on from.
    public static void report(String message) {
        Log.e("Errors", message);
    }
}
