/*
 * Single-method callback run with no arguments when something completes.
 */
package unnamed;

public interface OnCompleteCallback {
    void onComplete();
}
