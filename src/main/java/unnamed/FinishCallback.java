/*
 * Single-method callback interface, notified through onFinish when work completes.
 */
package unnamed;

public interface FinishCallback {

    void onFinish();

}
