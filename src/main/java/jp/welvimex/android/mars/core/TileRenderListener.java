/*
 * Lets a ViewerStateController answer compositor callbacks for one side, chosen by the mode byte.
 * Starting a render marks the controller dirty, while finishing does nothing. dispatchData takes
 * that side's command buffer, checks it, and passes its byte data with the buffer's viewer and
 * native context to the texture binding. The other getters give the side's pending rectangles and
 * the controller's shared density and scale.
 */
package jp.welvimex.android.mars.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TileRenderListener implements CompositorListener {
    public final byte mode;
    public final ViewerStateController target;

    public TileRenderListener(ViewerStateController target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStartRendering() {
        // This flag is the only state a render start changes.
        target.dirty = true;
    }

    @Override
    public final void onFinishRendering() {
    }

    public final void dispatchData() {
        // Mode 0 draws the left buffer, whose spreads' places getRects reads from the left pending
        // list; any other mode pairs the right buffer with the right list.
        switch (mode) {
            case 0:
                CommandBuffer flushBuffer = target.leftBuffer;
                // Checked before the buffer's data is cast to byte[] and handed to the native
                // bind.
                flushBuffer.checkAllocated();
                ViewerCore.bindCompositorAsTexture(flushBuffer.viewer, flushBuffer.viewer.nativeContext, (byte[]) flushBuffer.data);
                break;
            default:
                CommandBuffer AFlushBuffer = target.rightBuffer;
                AFlushBuffer.checkAllocated();
                ViewerCore.bindCompositorAsTexture(AFlushBuffer.viewer, AFlushBuffer.viewer.nativeContext, (byte[]) AFlushBuffer.data);
                break;
        }
    }

    public final float getZoom() {
        // Both branches return the same core density, so the zoom does not depend on the side.
        switch (mode) {
            case 0:
                return target.core.density;
            default:
                return target.core.density;
        }
    }

    public final CopyOnWriteArrayList getRects() {
        switch (mode) {
            case 0:
                return target.pendingLeft;
            default:
                return target.pendingRight;
        }
    }

    public final float getOffset() {
        // As with getZoom, both modes return the controller's single scale value.
        switch (mode) {
            case 0:
                return target.scale;
            default:
                return target.scale;
        }
    }
}
