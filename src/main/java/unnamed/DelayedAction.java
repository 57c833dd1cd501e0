package unnamed;

// Runs on the shelf sync helper's handler. Kind 1: half a second after BookshelfSyncManager.scheduleSync took its turn,
// lets the next scheduled sync through again. Kind 18: the push registration failed (TaskHandler kind 25,
// MultiCallbackAdapter, FirestoreQueryListener); its progress dialog closes on the main thread (guess).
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
            case 18:
                SubscriptionHelper.dismissFragmentDialog();
                return;
            default:
                return;
        }
    }
}
