package unnamed;

/**
 * Told by the viewer when a page manipulation (a scroll or a zoom) is complete; the page tracker then
 * reports the visible pages to the listener's page view.
 */
public interface ManipulationListener {
}
