/*
 * A task that can be cancelled and asked whether it was.
 */
package unnamed;

public interface Cancellable3 {
    void cancel();
    boolean isCancelled();
}
