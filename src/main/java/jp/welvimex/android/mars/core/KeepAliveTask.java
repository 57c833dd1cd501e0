/*
 * Runnable that writes a one-byte opcode 2 into the viewer core's command buffer and has the core
 * load it, then posts a ResetTask one second later unless one is already pending.
 */
package jp.welvimex.android.mars.core;

import java.nio.BufferOverflowException;

public final class KeepAliveTask implements Runnable {
    public final ViewerSurfaceView viewer;

    public KeepAliveTask(ViewerSurfaceView viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void run() {
        viewer.frameScheduled = false;
        ViewerCore core = viewer.viewerCore;
        // Without a command buffer only loadBytecode runs; with one, opcode 2 is written with the
        // usual overflow retry.
        if (null != core.commandBuffer) {
            int position = core.commandBuffer.position();
            for (;;) {
                try {
                    core.commandBuffer.put((byte) 2);
                    break;
                }
                catch (BufferOverflowException expandError) {
                    core.expandBuffer(position);
                }
            }
        }
        core.loadBytecode();

        boolean initialized = viewer.initialized;
        // initialized stays true until ResetTask clears it, so repeated runs within that second
        // post only one reset.
        if (!initialized) {
            viewer.mainHandler.postDelayed(
                new ResetTask(this),
                1000L
            );
            viewer.initialized = true;
        }
    }
}
