/*
 * Holder whose final field keeps one fixed ViewerSurfaceView reference for other code.
 */
package unnamed;

import jp.welvimex.android.mars.core.ViewerSurfaceView;

public final class ServiceHolder3 {
    public final ViewerSurfaceView service;

    public ServiceHolder3(ViewerSurfaceView viewerSurfaceView) {
        this.service = viewerSurfaceView;
    }
}
