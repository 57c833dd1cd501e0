/*
 * Callback that receives ResultCode values through onResult and a separate onComplete signal.
 */
package unnamed;

public interface ResultObserver2 {

    void onResult(ResultCode arg);

    void onComplete();
}
