/*
 * Contract for attaching and detaching a view and toggling integer modes.
 */
package unnamed;

public interface ViewController {
    void attachView(io.flutter.view.b view);

    void detachView();

    boolean isModeEnabled(int mode);

    void setMode(int mode);
}
