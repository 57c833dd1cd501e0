package unnamed;

// Runs a BookTaskHandler step on the main thread. Kind 0: the detail screen's book load has
// completed (BookTaskHandler.onComplete), so the open/download decision (onSuccess) runs.
public final class MainThreadTask implements Runnable {
    public final byte kind;
    public final Object owner;

    public MainThreadTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BookTaskHandler) this.owner).onSuccess();
    }
}
