package unnamed;

/**
 * Reports the second check of PermissionCheckTask on the main thread, like CheckResultAction: kind 0 the
 * state is PRIMARY, kind 1 the book's entry was stored (granted), kind 2 it is allowed but not held (idle),
 * kind 3 it is refused (denied).
 */
public final class SyncResultAction implements Runnable {
    public final PermissionCheckTask task;
    public final byte kind;

    public SyncResultAction(PermissionCheckTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookSource5 state;
        switch (this.kind) {
            case 0:
                state = BookSource5.PRIMARY;
                break;
            case 1:
                state = BookSource5.GRANTED;
                break;
            case 2:
                state = BookSource5.IDLE;
                break;
            default:
                state = BookSource5.DENIED;
                break;
        }
        this.task.callback.onResult(MultiHandler.mapAllTo(state));
    }
}
