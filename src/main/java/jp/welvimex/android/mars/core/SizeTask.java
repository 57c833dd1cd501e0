/*
 * Registers the result consumer with the core's dispatcher to get a reference id, then posts a
 * SendIntsCommand to the main thread with that id and the two stored ints. This is the same
 * hand-off PathTask uses, but for a pair of ints.
 */
package jp.welvimex.android.mars.core;

import unnamed.ResultConsumer;

public final class SizeTask implements Runnable
{

    public final ViewerSurfaceView owner;
    public final ResultConsumer source;

    public final int left;
    public final int top;

    public SizeTask(ViewerSurfaceView owner, int left, int top, ResultConsumer source) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.source = source;
    }

    @Override
    public final void run()
    {
        ViewerSurfaceView v = this.owner;
        ViewerCore core = v.viewerCore;
        int refId = CallbackRegistry.register(core.dispatcher, this.source);
        core.postToMainThread(new SendIntsCommand(core, refId, this.left, this.top));
    }

}
