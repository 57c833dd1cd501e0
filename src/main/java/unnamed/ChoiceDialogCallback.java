package unnamed;

/** The answer of a two-button question dialog. */
public interface ChoiceDialogCallback {
    void onConfirm();

    void onCancel();
}
