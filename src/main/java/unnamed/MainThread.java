/*
 * Provides one shared executor whose handler runs posted work on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final MainThreadExecutor mainExecutor;

    static {
        mainExecutor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
    }
}
