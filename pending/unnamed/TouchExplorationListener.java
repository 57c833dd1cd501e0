/*
 * Handles touch-exploration state changes for an io.flutter.view.b owner, then updates whether the
 * owner's attached SurfaceHost skips drawing. When exploration turns off, it calls j(false) and,
 * if a HoveredNode is held, passes that node's nodeId with 256 to g and then drops the node. The
 * draw flag depends on both the new exploration state and the AccessibilityManager's enabled
 * state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final io.flutter.view.b owner;
    public final AccessibilityManager accessibilityManager;

    public TouchExplorationListener(io.flutter.view.b b3, AccessibilityManager accessibilityManager) {
        this.owner = b3;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean bl2) {
        io.flutter.view.b bridge = this.owner;
        // A true t returns before any work, so neither the hovered node nor the draw flag changes.
        if (bridge.t) {
            return;
        }
        boolean willNotDraw = false;
        if (!bl2) {
            bridge.j(false);
            HoveredNode hoveredNode = bridge.o;
            if (hoveredNode != null) {
                bridge.g(hoveredNode.nodeId, 256);
                bridge.o = null;
            }
        }
        AccessibilityStateListener listener = bridge.r;
        if (listener == null) {
            return;
        }
        boolean enabled = this.accessibilityManager.isEnabled();
        SurfaceHost surfaceHost = (SurfaceHost)listener.target;
        if (surfaceHost.renderer.engine.flutterJni.getIsSoftwareRenderingEnabled()) {
            surfaceHost.setWillNotDraw(false);
            return;
        }
        // Drawing is only skipped when neither accessibility nor touch exploration is active
        if (!enabled && !bl2) {
            willNotDraw = true;
        }
        surfaceHost.setWillNotDraw(willNotDraw);
    }
}
