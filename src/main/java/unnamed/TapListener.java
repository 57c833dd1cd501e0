/*
 * Four callbacks: cancel, cancelled, a negative click's ResultCode and retry.
 */
package unnamed;

public interface TapListener {
    void onCancel();
    void onDialogCancelled();
    void onNegativeClick(ResultCode code);
    void onRetry();
}
