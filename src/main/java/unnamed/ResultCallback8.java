/*
 * Callback with two hooks, one for failure and one for success.
 */
package unnamed;

public interface ResultCallback8 {
    void onFailure();

    void onSuccess();
}
