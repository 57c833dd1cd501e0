/*
 * Hands a path string and a result consumer to the core's main thread. The consumer is registered
 * with the core's dispatcher to get an integer reference id, and a SendStringCommand carrying that
 * id and the path is then posted.
 */
package jp.welvimex.android.mars.core;

import unnamed.ResultConsumer;

public final class PathTask implements Runnable
{

    public final ViewerSurfaceView owner;
    public final ResultConsumer source;
    public final byte kind;

    public final String path;

    public PathTask(ViewerSurfaceView owner, String path, ResultConsumer target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
        this.source = target;
    }

    @Override
    public final void run()
    {
        byte k = this.kind;
        ResultConsumer tgt = this.source;
        String p = this.path;
        ViewerSurfaceView v = this.owner;
        if (k == 0) {
            ViewerCore core = v.viewerCore;
            int refId = CallbackRegistry.register(core.dispatcher, tgt);
            core.postToMainThread(new SendStringCommand(core, refId, p, (byte) 0));
            return;
        }
        if (k == 1) {
            ViewerCore core = v.viewerCore;
            int refId = CallbackRegistry.register(core.dispatcher, tgt);
            core.postToMainThread(new SendStringCommand(core, refId, p, (byte) 1));
            return;
        }
        // Kinds 0 and 1 pass through unchanged, and any other kind, for example 5, reaches this
        // point and is posted as kind 2.
        ViewerCore core = v.viewerCore;
        int refId = CallbackRegistry.register(core.dispatcher, tgt);
        core.postToMainThread(new SendStringCommand(core, refId, p, (byte) 2));
    }

}
