package unnamed;

// Runs on the shelf sync helper's handler. Kind 1: half a second after BookshelfSyncManager.scheduleSync took its turn,
// lets the next scheduled sync through again.
public final class DelayedAction implements Runnable {
    public final byte kind;

    public DelayedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                BookshelfSyncManager.mainInstance.enabled = true;
                return;
            default:
                return;
        }
    }
}
