package jp.welvimex.android.mars.core;

import unnamed.StateEvent;

import unnamed.ViewerState;
import unnamed.ItemType;
import unnamed.Details;

/** Reopens the book at its start when the engine reports a reset while the view is paused. */
public final class StateListener
{

    public final ViewerSurfaceView owner;

    public StateListener(ViewerSurfaceView owner)
    {
        super();
        this.owner = owner;
    }

    public final void onStateChanged(StateEvent event)
    {
        ViewerSurfaceView vsv = this.owner;
        boolean paused = vsv.paused;
        if (!paused) return;
        vsv.paused = false;
        ViewerState state = event.state;
        if (state != ViewerState.RESET) return;
        Details sel = new Details(ItemType.NONE, null, null, null);
        vsv.moveTo(sel, true);
        vsv.viewerCore.loadBytecode();
    }

}
