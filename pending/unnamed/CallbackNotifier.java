/*
 * Runnable that reports how initialization ended to a fixed set of listeners: mode 1 calls
 * onInitialized on each, and any other mode calls onFailed on each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifier implements Runnable {
    public final byte mode;
    public final ArrayList callbacks;

    /**
     * n is narrowed to a byte, so only its low 8 bits choose the mode.
     */
    public CallbackNotifier(final List collection, final int n, final Throwable t) {
        super();
        ParcelWriter.checkNotNull(collection, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list don't change who gets
        // notified.
        callbacks = new ArrayList(collection);
        mode = (byte)n;
    }

    @Override
    public final void run() {
        final ArrayList callbacks = this.callbacks;
        final int size = callbacks.size();
        if (this.mode == 1) {
            for (int i = 0; i < size; ++i) {
                ((ViewRefreshBase)callbacks.get(i)).onInitialized();
            }
            return;
        }
        for (int j = 0; j < size; ++j) {
            ((ViewRefreshBase)callbacks.get(j)).onFailed();
        }
    }
}
