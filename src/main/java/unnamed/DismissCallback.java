/*
 * Two no-argument callbacks, onDone and loadBookList, that an implementer supplies.
 */
package unnamed;

public interface DismissCallback {
    void onDone();
    void loadBookList();
}
