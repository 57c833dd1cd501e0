package unnamed;

// The component that the app's fragments get (LazyHolder.createFromFragment): each fragment casts it to the injection
// entry point FragmentEntryPoint; ResultListener and LifecycleListener, which the decompiled list named beside it, are
// other roles in the tree (a listener with methods, an abstract class).
public final class ListenerBridge implements
        ConnectionListener,
        FragmentEntryPoint,
        StateListener,
        CallbackListener {
    public final ComponentHolder delegate;

    public ListenerBridge(ComponentHolder delegate) {
        this.delegate = delegate;
    }
}
