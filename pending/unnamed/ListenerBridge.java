package unnamed;

public final class ListenerBridge implements
        ConnectionListener,
        ResultListener,
        LifecycleListener,
        DebugMenuEntryPoint,
        StateListener,
        CallbackListener {
    public final ListenerDelegate delegate;

    public ListenerBridge(ListenerDelegate delegate) {
        this.delegate = delegate;
    }
}
