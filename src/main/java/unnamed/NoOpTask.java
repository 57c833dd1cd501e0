/*
 * Implements onDestroy as an empty override, so destroying this task does nothing.
 */
package unnamed;

public final class NoOpTask extends CommonUtils {
    @Override
    public final void onDestroy() {}
}
