package jp.welvimex.android.mars.core;

import java.util.ArrayList;

import unnamed.LoaderHolder;
import unnamed.PageListener;

public final class RequestCompletion extends PageListener
{

    public final ViewerSurfaceView owner;
    public final LoaderHolder request;

    public RequestCompletion(ViewerSurfaceView owner, LoaderHolder request)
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
        vsv.removeListener(this);
        LoaderHolder request = this.request;
        vsv.applySelection(request, false);
        vsv.viewerCore.loadBytecode();
        vsv.viewerReady = true;
        ArrayList snapshot = new ArrayList<>(vsv.pendingActions);
        vsv.pendingActions.clear();

        for (int i = 0, n = snapshot.size(); i < n; i++) {
            ((Runnable) snapshot.get(i)).run();
        }
    }

}
