/*
 * Single-method callback that signals some work has finished.
 */
package unnamed;

public interface FinishListener2 {
    public void onFinish();
}
