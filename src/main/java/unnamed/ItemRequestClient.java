package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The viewer engine's script host in the book's pages: requests (an operation and named values)
 * go to the pages one at a time on the client's own thread. The engine is a renderer that is not
 * rebuilt here, so no page answers: each request that is not cancelled meanwhile is handed back
 * with no result.
 */
public final class ItemRequestClient {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Set pending = ConcurrentHashMap.newKeySet();
    public final Logger4 logger;
    public int nextMessageId;

    public ItemRequestClient() {
        this.logger = null;
    }

    public ItemRequestClient(TaggedHolder holder, PageLoader[] loaders, TaggedWrapper cache) {
        this.logger = new Logger4(holder, loaders, cache);
    }

    /** Cancels the requests not yet sent that carry a value of the given name. */
    public final void cancelRequests(String name) {
        for (Object item : pending) {
            ItemRequestTask task = (ItemRequestTask) item;
            for (NamedValue4 value : task.values) {
                if (value != null && name.equals(value.name)) {
                    task.cancelled = true;
                    pending.remove(task);
                    break;
                }
            }
        }
    }

    public final void close() {
        for (Object item : pending) {
            ((ItemRequestTask) item).cancelled = true;
        }
        pending.clear();
        executor.shutdown();
        if (logger != null) {
            logger.release();
        }
    }
}
