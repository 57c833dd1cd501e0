package unnamed;

public interface TapListener {
    void onCancel();
    void onDismissed();
    void onDialogCancelled();
    void onConfirmed();
    void onNegativeClick(ResultCode code);
    void onComplete(ResultCode task);
    void onCancelled();
    void onRetry();
    void onCompleted();
}
