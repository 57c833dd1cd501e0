/*
 * Listener that receives events as ResultCode values, plus a separate completion call.
 */
package unnamed;

public interface ProgressListener4 {

    void onEvent(ResultCode code);

    void onComplete3();
}
