/*
 * Tears down a view's overlay once the second callback step arrives. onSecond stops listening to
 * the renderer, runs the cleanup task, then detaches, closes and removes the overlay, unless the
 * view's attached child is itself an overlay surface. onFirst does nothing.
 */
package unnamed;

public final class FlutterViewRemover implements TwoStepCallback {
    public final io.flutter.embedding.engine.renderer.e renderer;
    public final DispatchTask2 cleanup;
    public final ReaderView view;

    public FlutterViewRemover(ReaderView view, io.flutter.embedding.engine.renderer.e renderer, DispatchTask2 cleanup) {
        this.view = view;
        this.renderer = renderer;
        this.cleanup = cleanup;
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
        this.renderer.a.removeIsDisplayingFlutterUiListener(this);
        this.cleanup.run();
        if (this.view.attachedChild instanceof OverlaySurface) {
            return;
        }
        OverlaySurface surface = this.view.overlaySurface;
        if (surface == null) {
            return;
        }
        surface.detach();
        // The field is read again after detach, so the close and removal are skipped if it is now
        // null.
        OverlaySurface overlaySurface = this.view.overlaySurface;
        if (overlaySurface == null) {
            return;
        }
        overlaySurface.surface.close();
        this.view.removeView(this.view.overlaySurface);
        this.view.overlaySurface = null;
    }
}
