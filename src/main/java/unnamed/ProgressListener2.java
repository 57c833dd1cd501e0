/*
 * Receives progress with its page, page changes and page selections.
 */
package unnamed;

public interface ProgressListener2 {

    void onProgressChanged(float progress, int page);

    void onPageChanged(int page);
    void onPageSelected(int page);
}
