/*
 * Holds one ViewerSurfaceView, set in the constructor and never reassigned.
 */
package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class ServiceHolder {
    public final ViewerSurfaceView service;

    public ServiceHolder(ViewerSurfaceView viewerSurfaceView) {
        this.service = viewerSurfaceView;
    }
}
