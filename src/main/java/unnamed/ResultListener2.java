/*
 * Listener that receives a single ResultCode through onResult2.
 */
package unnamed;

public interface ResultListener2 {
    void onResult2(ResultCode resultCode);
}
