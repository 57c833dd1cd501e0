/*
 * A callback with one no-argument method, run when something completes.
 */
package unnamed;

public interface SettingsCallback {
    void onComplete();
}
