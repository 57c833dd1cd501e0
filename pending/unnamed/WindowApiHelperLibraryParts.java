package unnamed;

import android.view.AttachedSurfaceControl;

// WindowApiHelper's wrapper that only the Flutter engine's copy would call (the root surface of its view,
// SurfaceHost; nothing in the tree calls it), moved here verbatim so that WindowApiHelper compiles. This file stays
// in pending/.
public abstract class WindowApiHelperLibraryParts {

    public static AttachedSurfaceControl getRootSurfaceControl(SurfaceHost surfaceHost) {
        return surfaceHost.getRootSurfaceControl();
    }
}
