package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

// The roles of ActivityState that are Flutter's platform-view controllers (surface control check, accessibility
// bridge, touch forwarding), decompiled into the app; moved here verbatim so that ActivityState compiles. Nothing in
// the app creates them.
public final class ActivityStateLibraryParts {
   public final byte type;
   public Object primary;
   public Object secondary;

   public ActivityStateLibraryParts(Object secondary, Object primary, byte type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   @Override
   public final boolean isSurfaceControlEnabled() {
      FlutterJNI flutterJni = ((PlatformViewSurfaceManager) this.secondary).flutterJni;
      return flutterJni == null ? false : flutterJni.IsSurfaceControlEnabled();
   }

   @Override
   public final void setBridge(io.flutter.view.b bridge) {
      ((VisibilityController) this.primary).bridgeHolder.bridge = bridge;
      ((PlatformViewSurfaceManager) this.secondary).bridgeHolder.bridge = bridge;
   }

   @Override
   public final void onTouch(ViewEvent event) {
      ((PlatformViewSurfaceManager) this.secondary).trackView(event.viewId);
      ((VisibilityController) this.primary).platformViewCallbacks.onTouch(event);
   }
}
