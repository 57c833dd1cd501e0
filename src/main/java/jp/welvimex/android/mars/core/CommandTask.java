/*
 * Runs one queued command against a viewer core, chosen by kind: kind 0 writes byte 42 and a
 * string into the core's command buffer, kind 1 writes a selection list, and any other kind runs a
 * wrapped Runnable that writes into the buffer itself. A write that overflows the buffer calls
 * expandBuffer with the position saved before the command, then starts the whole command again.
 * Each finished command ends with loadBytecode.
 */
package jp.welvimex.android.mars.core;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

public final class CommandTask implements Runnable
{

    public final Object target;
    public final Object payload;

    public final byte kind;

    public CommandTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        byte k = this.kind;
        Object p = this.payload;
        Object t = this.target;

        switch (k) {
            case 0: {
                ViewerSurfaceView view = (ViewerSurfaceView) t;
                String arg = (String) p;
                ViewerCore core = view.viewerCore;
                core.checkNotDestroyed();
                // The start position is taken before the first put, so after an overflow
                // expandBuffer gets the offset where this command began, and the loop rewrites
                // both the byte and the string, not just the part that failed.
                int pos = core.commandBuffer.position();
                while (true) {
                    try {
                        core.commandBuffer.put((byte) 42);
                        ViewerCore.putString(core.commandBuffer, arg);
                    } catch (BufferOverflowException ex) {
                        core.expandBuffer(pos);
                        continue;
                    }
                    core.loadBytecode();
                    return;
                }
            }
            case 1: {
                ViewerSurfaceView view = (ViewerSurfaceView) t;
                ArrayList list = (ArrayList) p;
                ViewerCore core = view.viewerCore;
                core.writeSelectionList(list);
                core.loadBytecode();
                return;
            }
            default: {
                ViewerCore core = (ViewerCore) t;
                Runnable inner = (Runnable) p;
                byte[] registry = core.nativeContext;
                // Unlike kind 0, which calls checkNotDestroyed, this case returns silently when
                // the core has no native context, with nothing written or loaded.
                if (registry == null) {
                    return;
                }
                int pos = core.commandBuffer.position();
                while (true) {
                    try {
                        // The Runnable runs again after each overflow, so every run has to write
                        // its complete command from the start.
                        inner.run();
                    } catch (BufferOverflowException ex) {
                        core.expandBuffer(pos);
                        continue;
                    }
                    core.loadBytecode();
                    return;
                }
            }
        }
    }

}
