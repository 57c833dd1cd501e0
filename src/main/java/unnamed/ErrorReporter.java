package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Keeps the objects and classes whose code failed once, so that their callbacks do nothing from then on, and
// throws the exceptions that several checks share.
public final class ErrorReporter {
    public static final Set failed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    // The callers ask the same set under these names.
    public static final Set active = failed;
    public static final Set activeTasks = failed;
    public static final Set blockedClasses = failed;
    public static final Set blockedTrackers = failed;
    public static final Set blocklist = failed;
    public static final Set crashedClasses = failed;
    public static final Set crashingClasses = failed;
    public static final Set crashingObjects = failed;
    public static final Set disabled = failed;
    public static final Set disabledClasses = failed;
    public static final Set disabledObjects = failed;
    public static final Set failedObjects = failed;
    public static final Set failedTargets = failed;
    public static final Set failures = failed;
    public static final Set flaggedClasses = failed;
    public static final Set guards = failed;
    public static final Set reported = failed;
    public static final Set suppressed = failed;
    public static final Set suppressedClasses = failed;

    // The code of source failed with t: it is not run again.
    public static void report(Throwable t, Object source) {
        if (t != null && source != null) {
            failed.add(source);
        }
    }

    public static void handleThrowable(Throwable t, Object source) {
        report(t, source);
    }

    public static void handle(Throwable t, Object source) {
        report(t, source);
    }

    // An error that no one handled goes to the thread's handler of uncaught exceptions.
    public static void report(Throwable t) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, t);
        }
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
