/*
 * Single-callback interface, invoked with no arguments when something finishes.
 */
package unnamed;

public interface FinishListener {
    void onFinish();
}
