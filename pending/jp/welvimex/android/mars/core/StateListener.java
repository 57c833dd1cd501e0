package jp.welvimex.android.mars.core;

import unnamed.StateEvent;

import unnamed.LoadState;
import unnamed.LoadStateListener;
import unnamed.ItemType;
import unnamed.Details;

public final class StateListener implements LoadStateListener
{

    public final ViewerSurfaceView owner;

    public StateListener(ViewerSurfaceView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(StateEvent event)
    {
        ViewerSurfaceView vsv = this.owner;
        boolean paused = vsv.paused;
        if (!paused) return;
        vsv.paused = false;
        LoadState state = event.state;
        if (state != LoadState.RESET) return;
        Details sel = new Details(ItemType.NONE, null, null, null);
        vsv.moveTo(sel, true);
        vsv.viewerCore.loadBytecode();
    }

}
