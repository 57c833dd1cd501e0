/*
 * Listener contract with three hooks for ready, error and cancel notifications.
 */
package unnamed;

public interface Callbacks {
    public void onReady();

    public void onError();

    public void onCancel2();
}
