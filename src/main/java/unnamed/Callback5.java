/*
 * Callback taking either a resulting BookItem or a cancellation.
 */
package unnamed;

public interface Callback5 {
    void onResult(BookItem item);

    void onCancel();
}
