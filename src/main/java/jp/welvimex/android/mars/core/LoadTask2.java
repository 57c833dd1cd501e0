package jp.welvimex.android.mars.core;

import unnamed.ResultConsumer;


/**
 * A string query asked before the viewer was ready, sent once it is. The kind selects the query:
 * 0 for a CFI, 1 for a path, 2 for a fragment.
 */
public final class LoadTask2 implements Runnable {
    public final ViewerSurfaceView owner;
    public final String value;
    public final ResultConsumer callback;
    public final byte kind;

    public LoadTask2(ViewerSurfaceView owner, String value, ResultConsumer callback, byte kind) {
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ViewerCore core = owner.viewerCore;
        int callbackId = CallbackRegistry.register(core.dispatcher, callback);
        core.postToMainThread(new SendStringCommand(core, callbackId, value, kind));
    }
}
