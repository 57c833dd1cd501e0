/*
 * A callback that receives one ResultCode through its single method.
 */
package unnamed;

public interface ResultCodeListener {
    void c(ResultCode resultCode);
}
