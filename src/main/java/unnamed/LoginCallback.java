/*
 * One callback method, onLoginRequired, taking no arguments and returning nothing.
 */
package unnamed;

public interface LoginCallback {
    void onLoginRequired();
}
