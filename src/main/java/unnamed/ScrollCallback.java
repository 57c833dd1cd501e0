package unnamed;

/** Waits for the outcome of a page move on a viewer (see ViewerSurfaceView.move). */
public interface ScrollCallback {
}
