package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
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

    public static BackgroundExecutor get() {
        return getInstance();
    }

    public static void execute(Runnable task) {
        pool.execute(task);
    }
}
