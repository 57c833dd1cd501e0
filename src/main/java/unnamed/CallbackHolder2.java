package unnamed;

/** Carries the caller's completion callback of a page move to the viewer engine until the move has finished. */
public final class CallbackHolder2 {
    public final ResultCallback4 callback;

    public CallbackHolder2(ResultCallback4 callback) {
        this.callback = callback;
    }
}
