package unnamed;

// The page cache of the reader. An open page layout holds the loader, its queues and the worker threads that fill
// the cache; its page slots (ReaderState.pool) queue their size lookups (linkQueue), their whole-page previews
// (prefetchQueue) and their tiles (renderQueue, or prefetchQueue for previews) here.
public final class BookCache {
    public Object loader;
    public Object linkQueue;
    public Object renderQueue;
    public Object prefetchQueue;
    public Object inFlight;
    public Object workers;
    // The pager whose GL thread the slots' texture work runs on.
    public PagerView view;

    // A slot's tile search (FloodFillTask, which deletes the textures of tiles out of view) and its load's next
    // step (ThreadTaskRunner kind 3, which hands its answer to the main thread) run on the pager's GL thread.
    public final void send(Runnable task) {
        this.view.runOnGlThread(task);
    }
}
