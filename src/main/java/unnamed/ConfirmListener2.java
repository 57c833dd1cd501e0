/*
 * A callback with one method, confirm, that takes no arguments and returns nothing.
 */
package unnamed;

public interface ConfirmListener2 {
    void confirm();
}
