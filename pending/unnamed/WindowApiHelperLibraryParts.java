package unnamed;

import android.view.AttachedSurfaceControl;

// The member of WindowApiHelper that names the Flutter engine's view copy (SurfaceHost), moved here verbatim so
// that WindowApiHelper compiles; nothing calls it. It stays in pending/.
public final class WindowApiHelperLibraryParts {
    public static AttachedSurfaceControl getRootSurfaceControl(SurfaceHost surfaceHost) {
        return surfaceHost.getRootSurfaceControl();
    }
}
