package unnamed;

import android.util.Log;

// Rethrows checked failures unchecked, and notes the ones that are only worth a line in the log.
public final class ErrorLogger {
    public static void wrapAndThrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }

    public static void report(Throwable t) {
        wrapAndThrow(t);
    }

    public static void log(Throwable t) {
        Log.w("KReader", t);
    }
}
