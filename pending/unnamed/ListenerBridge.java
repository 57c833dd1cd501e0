package unnamed;

public final class ListenerBridge implements
        ConnectionListener,
        ResultListener,
        LifecycleListener,
        DebugMenuEntryPoint,
        StateListener,
        CallbackListener {
    public final ComponentHolder delegate;

    public ListenerBridge(ComponentHolder delegate) {
        this.delegate = delegate;
    }
}
