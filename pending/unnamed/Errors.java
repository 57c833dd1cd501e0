package unnamed;

import android.util.Log;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

// The failures that the callers share.
public final class Errors {
    // Tells of a set-up fault that the caller goes on from.
    public static void report(String message) {
        Log.e("KReader", message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // A late-set field was read before it was set.
    public static void raise(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static void rethrow(Throwable t) {
        ErrorLogger.wrapAndThrow(t);
    }
}
