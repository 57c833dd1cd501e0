/*
 * Callback for a page result, delivering a PageEvent on success or failure.
 */
package unnamed;

public interface ResultListener3 {
    void onSuccess(PageEvent result);

    void onFailure(PageEvent error);
}
