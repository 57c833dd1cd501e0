package unnamed;

/** Is told that a running job was cancelled. */
public interface CancelCallback {
    void onCancel();
}
