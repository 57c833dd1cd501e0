/*
 * Runnable that KeepAliveTask posts one second later: it writes the core's flush command, has the
 * core load it, and clears initialized so the next keep-alive run can schedule another reset.
 */
package jp.welvimex.android.mars.core;

public final class ResetTask implements Runnable {
    public final KeepAliveTask task;

    public ResetTask(KeepAliveTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ViewerSurfaceView viewer = task.viewer;
        ViewerCore core = viewer.viewerCore;
        core.writeFlushCommand();
        core.loadBytecode();
        viewer.initialized = false;
    }
}
