package unnamed;

/**
 * Receives open and close events; parent is set by whoever registers it.
 */
public abstract class LifecycleListener {
    public MediaSessionHelper parent;

    public abstract void onClose(LifecycleEvent event);

    public abstract void onOpen(LifecycleEvent event);
}
