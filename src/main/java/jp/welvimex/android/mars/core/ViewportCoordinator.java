package jp.welvimex.android.mars.core;

import unnamed.LoadState3;

/** The viewer's view of whether the engine has a book loaded. */
public final class ViewportCoordinator {
    public LoadState3 loadState = LoadState3.NOT_LOADED;
}
