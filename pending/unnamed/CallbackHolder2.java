package unnamed;

/** Carries the caller's completion callback of a page move to the viewer engine until the move has finished. */
public final class CallbackHolder2 {
    public final FlutterBridge callback;

    public CallbackHolder2(FlutterBridge callback) {
        this.callback = callback;
    }
}
