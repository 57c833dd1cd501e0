/*
 * Callback with a single, argument-free completion notice.
 */
package unnamed;

public interface Listener2 {
    void onComplete();
}
