/*
 * Declares six lifecycle callbacks, from create through destroy, and two boolean status queries.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onCreate2();

    void onStart2();

    void onResume2();

    void onPause2();

    void onStop2();

    void onDestroy2();

    boolean isActive();

    boolean isReady();

}
