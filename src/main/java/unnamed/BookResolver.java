/*
 * Callback that maps a DigestibleMap to a StorageMode, adding resolve to FileCallback.
 */
package unnamed;

public interface BookResolver extends FileCallback {
    StorageMode resolve(DigestibleMap flow);
}
