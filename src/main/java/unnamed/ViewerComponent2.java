package unnamed;

/** Told by the viewer engine's view (ViewerSurfaceView.setOnAnalysisListener) how loading goes; the page view's holder serves it. */
public interface ViewerComponent2 {
}
