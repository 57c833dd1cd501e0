package unnamed;

/**
 * A page slot's image load (ReaderState.pendingAnimation), made when the slot takes a page (DispatchRunnable3):
 * it waits in the cache's size queue (DispatchRunnable2, ResolveTask2), and with the page's size the slot's tiles
 * are laid out (ThreadTaskRunner) and the slot takes the page key and size (SwitchRunnable2 kind 22). A task that
 * the slot dropped meanwhile (cancelled) does nothing more.
 */
public final class DecodeTask extends ErrorHandler {
    public final ReaderState reader;
    public final String key;
    // The tile settings of the whole-image tile and of the zoom levels' tiles.
    public final Animator2 options;
    public final String name;
    public final Animator2 extra;

    public DecodeTask(ReaderState reader, String key, Animator2 options, String name, Animator2 extra) {
        this.reader = reader;
        this.key = key;
        this.options = options;
        this.name = name;
        this.extra = extra;
    }

    // A size that could not be read: the slot drops this load (on the main thread, where its state is kept), as a
    // failed tile leaves the slot's jobs (RenderJob), so that the next update of the page loads it again.
    @Override
    public final void onError(Throwable throwable) {
        final ReaderState reader = this.reader;
        reader.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (reader.pendingAnimation == DecodeTask.this) {
                    reader.pendingAnimation = null;
                }
            }
        });
    }
}
