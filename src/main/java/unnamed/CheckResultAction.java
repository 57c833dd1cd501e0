package unnamed;

/**
 * Reports the notification-permission check of PermissionCheckTask on the main thread: kind 0 the
 * setting was synchronised (granted), kind 1 it is allowed but not asked yet (idle), kind 2 it is
 * refused (denied).
 */
public final class CheckResultAction implements Runnable {
    public final PermissionCheckTask task;
    public final byte kind;

    public CheckResultAction(PermissionCheckTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookSource5 state;
        switch (this.kind) {
            case 0:
                state = BookSource5.GRANTED;
                break;
            case 1:
                state = BookSource5.IDLE;
                break;
            default:
                state = BookSource5.DENIED;
                break;
        }
        this.task.callback.onResult(MultiHandler.mapAllTo(state));
    }
}
