/*
 * An interface of one method that takes no arguments and returns nothing.
 */
package unnamed;

public interface RetryCallback {
    void E();
}
