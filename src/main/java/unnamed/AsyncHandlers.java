/*
 * Wraps Handler.createAsync, whose messages are asynchronous and so are not held back by sync
 * barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
