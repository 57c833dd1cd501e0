/*
 * Callback interface with start and stop notifications for its implementers.
 */
package unnamed;

public interface Listener3 {
    void onStart();
    void onStop();
}
