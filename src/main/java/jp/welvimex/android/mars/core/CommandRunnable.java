/*
 * When run, writes a one-byte opcode and then the stored integer handle into the viewer's command
 * buffer.
 */
package jp.welvimex.android.mars.core;

public final class CommandRunnable implements Runnable {
    public final CallbackRegistry registry;
    public final int handle;

    public CommandRunnable(CallbackRegistry registry, int handle) {
        this.registry = registry;
        this.handle = handle;
    }

    @Override
    public final void run() {
        ViewerCore viewer = registry.viewer;
        viewer.commandBuffer.put((byte) 0x1C);
        // The handle's four bytes follow the opcode byte.
        viewer.commandBuffer.putInt(handle);
    }
}
