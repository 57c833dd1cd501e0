/*
 * Declares two callbacks: one takes a string, the other takes nothing.
 */
package unnamed;

public interface ObjectFactory {
    void onTitleChanged(String str);
    void refreshSwitchState();
}
