/*
 * Keeps result callbacks in a sparse array under integer ids handed out in rising order from zero.
 */
package jp.welvimex.android.mars.core;

import android.util.SparseArray;

import unnamed.ResultConsumer;

public final class CallbackRegistry {

    public final ViewerCore viewer;

    public final SparseArray callbacks;
    public int nextId;

    public CallbackRegistry(ViewerCore viewer) {
        this.viewer = viewer;
        this.callbacks = new SparseArray();
        this.nextId = 0;
    }

    public static int register(CallbackRegistry registry, ResultConsumer callback) {
        registry.callbacks.put(registry.nextId, callback);
        // Post-increment returns the key just used, so the first two registrations get 0 and 1.
        return registry.nextId++;
    }

}
