package unnamed;

/**
 * Reports on the main thread that PermissionCheckTask could not check the notification setting with the
 * server: the result code was not OK, so every entry is reported as failed.
 */
public final class ErrorResultAction implements Runnable {
    public final PermissionCheckTask task;
    public final ResultCode result;
    public final byte kind;

    public ErrorResultAction(PermissionCheckTask task, ResultCode result, byte kind) {
        this.task = task;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.callback.onResult(MultiHandler.mapAllTo(BookSource5.ERROR));
    }
}
