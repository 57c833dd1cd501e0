/*
 * Callback pair for page previews: one call when a preview becomes available and one when it is
 * removed, each given the PageEvent.
 */
package unnamed;

public interface PreviewListener {
	void onPreviewAvailable(PageEvent event);

	void onPreviewRemoved(PageEvent event);
}
