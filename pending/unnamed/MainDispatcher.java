package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Process-wide singleton that posts tasks to the application main thread.
 */
public final class MainDispatcher extends BitmapCropper {

    public final ThreadPoolExecutorHolder holder;
    public static final SwitchingExecutor defaultFactory;
    public static volatile MainDispatcher instance;

    static {
        defaultFactory = new SwitchingExecutor((byte) 0);
    }

    public static MainDispatcher getInstance() {
        MainDispatcher dispatcher = MainDispatcher.instance;
        if (dispatcher == null) {
            synchronized (MainDispatcher.class) {
                dispatcher = MainDispatcher.instance;
                if (dispatcher == null) {
                    dispatcher = (MainDispatcher.instance = new MainDispatcher());
                }
            }
        }
        return dispatcher;
    }

    public MainDispatcher() {
        holder = new ThreadPoolExecutorHolder();
    }

    /**
     * Posts a runnable to the main thread, creating the async main-thread
     * handler on first use.
     *
     * @param runnable The Runnable that will be executed
     */
    public final void postToMainThread(Runnable runnable) {
        ThreadPoolExecutorHolder holder = this.holder;
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
