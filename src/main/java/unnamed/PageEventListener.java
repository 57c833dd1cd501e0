/*
 * Callbacks for a page's loading: its error, resets, flags, load completion and result code.
 */
package unnamed;

public interface PageEventListener {
    void showPageError();
    void resetPageView();
    void resetPageFlags();
    void clearPageFlags();
    void onPageLoaded();
    void onEvent(ResultCode resultCode);
}
