/*
 * Runs a stored action on the second of two callbacks, then unregisters itself from the host's
 * renderer.
 */
package unnamed;

public final class FlutterRenderListener implements TwoStepCallback {
    public final RenderHost host;
    public final Runnable onDisplayed;

    public FlutterRenderListener(RenderHost host, Runnable runnable) {
        this.host = host;
        this.onDisplayed = runnable;
    }

    @Override
    public final void onFirst() {
    }

    @Override
    public final void onSecond() {
        this.onDisplayed.run();
        // The action runs before removal, so it still runs when the host has no renderer.
        io.flutter.embedding.engine.renderer.e renderer = this.host.renderer;
        if (renderer != null) {
            renderer.a.removeIsDisplayingFlutterUiListener(this);
        }
    }
}
