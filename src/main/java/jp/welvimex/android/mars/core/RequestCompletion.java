/*
 * Runs when the page listener reports completion. It unregisters itself so it fires only once,
 * moves the view to the stored request, processes the core's buffer, marks the view ready, and
 * then runs the actions queued before that.
 */
package jp.welvimex.android.mars.core;

import java.util.ArrayList;

import unnamed.Details;
import unnamed.PageListener;

public final class RequestCompletion extends PageListener
{

    public final ViewerSurfaceView owner;
    public final Details request;

    public RequestCompletion(ViewerSurfaceView owner, Details request)
    {
        super();
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onComplete()
    {
        ViewerSurfaceView vsv = this.owner;
        vsv.paused = true;
        vsv.removePageListener(this);
        Details request = this.request;
        vsv.moveTo(request, false);
        vsv.viewerCore.loadBytecode();
        vsv.viewerReady = true;
        // The queue is copied and cleared before the loop, so an action that queues more work adds
        // it to the emptied list instead of running it in this pass.
        ArrayList snapshot = new ArrayList<>(vsv.pendingActions);
        vsv.pendingActions.clear();

        for (int i = 0, n = snapshot.size(); i < n; i++) {
            ((Runnable) snapshot.get(i)).run();
        }
    }

}
