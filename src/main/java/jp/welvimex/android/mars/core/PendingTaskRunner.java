/*
 * Runnable that hands each selection listener's pending touch to its tap callback as a
 * GestureEvent, then clears it. Every event carries the immediate flag fixed at construction,
 * together with the default gesture source.
 */
package jp.welvimex.android.mars.core;

import unnamed.GestureEvent;
import unnamed.GestureType;
import unnamed.ServiceHolder;
import unnamed.TapCallback;
import unnamed.TouchGesture;

public final class PendingTaskRunner implements Runnable {
    public final ViewerCore viewer;
    public final boolean immediate;

    public PendingTaskRunner(ViewerCore viewer, int state, boolean immediate) {
        this.viewer = viewer;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        for (Object item : viewer.selectionListeners) {
            ServiceHolder holder = (ServiceHolder) item;
            ViewerSurfaceView viewer = holder.service;
            // Handle pending touch event
            TouchGesture touch = viewer.pendingTouch;
            // Views with no pending touch are skipped.
            if (null == touch) continue;
            TapCallback callback = touch.callback;
            if (!touch.handled) {
                // The touch is marked handled before the callback runs, so it is not dispatched a
                // second time through this path while it is still referenced.
                touch.handled = true;
                callback.execute(new GestureEvent(touch.kind,
                    touch.x,
                    touch.y,
                    immediate,
                    GestureType.DEFAULT_SOURCE,
                    null,
                    null
                ));
            }
            // Clear pending touch event
            viewer.pendingTouch = null;
        }
    }
}
