/*
 * Callbacks that signal loading has begun and that a ResultCode result is ready.
 */
package unnamed;

public interface ResultListener {
    void onLoading();

    void onResult(ResultCode result);
}
