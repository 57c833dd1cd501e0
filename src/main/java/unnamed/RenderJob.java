package unnamed;

// A queued rendering of one tile (TileRenderTask): lower priorities, then earlier sequences, are rendered first
// (KeyedComparator); flags[index] is the tile's slot in its grid, and nextPayload the tile that is shown once it is
// done.
public final class RenderJob extends ErrorHandler {
    public final ReaderState host;
    public final int priority;
    public final long sequence;
    public final EventPayload payload;
    public final int[] flags;
    public final int index;
    public final EventPayload nextPayload;

    public RenderJob(ReaderState host, int priority, long sequence, EventPayload payload, int[] flags, int index,
            EventPayload nextPayload) {
        this.host = host;
        this.priority = priority;
        this.sequence = sequence;
        this.payload = payload;
        this.flags = flags;
        this.index = index;
        this.nextPayload = nextPayload;
    }

    // A tile that failed to render leaves the pending jobs, so that it is queued again when it is next shown.
    @Override
    public final void onError(Throwable throwable) {
        this.host.pointerMap.remove(this.payload);
    }
}
