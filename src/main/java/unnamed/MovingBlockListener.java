package unnamed;

/**
 * Asked by the viewer to refresh the moving block (the media playback overlay) of its page view.
 */
public interface MovingBlockListener {
}
