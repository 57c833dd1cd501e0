/*
 * Callback contract with one string-result method and one argumentless completion method.
 */
package unnamed;

public interface ResultCallback9 {
    void showMessage(String result);

    void onComplete2();
}
