/*
 * Callback pair that receives a PageEvent on open and on close.
 */
package unnamed;

public interface Listener4 {
    void onClosed(PageEvent event);

    void onOpened(PageEvent event);
}
