/*
 * Receives either a failure signal or a loaded string result.
 */
package unnamed;

public interface LoadListener
{
    void onFailure();

    void onLoaded(final String result);
}
