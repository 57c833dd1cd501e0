package unnamed;

// Handle that removes its listener from the registry when disposed.
public final class ListenerRemover2 implements ListenerHandle {

    public final ListenerRegistry owner;

    public final jz1 listener;

    public ListenerRemover2(ListenerRegistry owner, jz1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Removes this handle's listener from the owner's collection.
        owner.listeners.remove(listener);
    }

    /**
     * Completion does nothing; only dispose unregisters the listener.
     */
    @Override
    public final void onComplete() {
    }

}
