package unnamed;

/** Work that a screen posts for later: kind 1 sends the event that the sender holds. */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public DelayedRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((BookCache2) this.owner).syncNow(true);
                return;
            default:
                return;
        }
    }
}
