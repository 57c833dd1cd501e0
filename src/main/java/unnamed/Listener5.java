/*
 * Callback with a single no-argument event method.
 */
package unnamed;

public interface Listener5 {
    void onEvent();
}
