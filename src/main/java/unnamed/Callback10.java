/*
 * Callback with two no-argument notifications, onComplete2 and onSuccess.
 */
package unnamed;

public interface Callback10 {
    void onComplete2();

    void onSuccess();
}
