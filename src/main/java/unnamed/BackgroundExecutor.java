package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements ErrorCallback3 {
    public static final ExecutorService pool = Executors.newCachedThreadPool();
    public static BackgroundExecutor instance;

    public final byte kind;

    public BackgroundExecutor(byte kind) {
        this.kind = kind;
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor((byte) 0);
        }
        return instance;
    }

    public static void execute(Runnable task) {
        pool.execute(task);
    }

    // Kind 4: the book list sync that the first database start begins (DatabaseInitTask.showResult through
    // ActivityHelper.showMessages); no screen waits for its end.
    @Override
    public final void onLoadFinished(ResultCode result) {
    }

    @Override
    public final void handleClose() {
    }
}
