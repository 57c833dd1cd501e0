/*
 * Single-method callback told, with no arguments, that something has completed.
 */
package unnamed;

public interface CompleteCallback {
    void onComplete();
}
