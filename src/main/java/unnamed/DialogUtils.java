package unnamed;

import android.os.AsyncTask;

/** The bookshelf design task that runs now, so that a screen that closes can stop it. */
public final class DialogUtils {
    public static boolean running;
    public static AsyncTask currentTask;

    // A value that the initializer makes on first use (the viewer's lazily built parts).
    public static kotlin.Lazy createLazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
