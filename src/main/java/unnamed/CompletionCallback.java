/*
 * Callback with two hooks, reporting either failure or completion.
 */
package unnamed;

public interface CompletionCallback {

    void onFailure();

    void onComplete();
}
