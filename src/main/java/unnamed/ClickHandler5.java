package unnamed;

/** The answer of an input dialog: the text entered, or that it was cancelled. */
public interface ClickHandler5 {
    void onSubmit(String input);

    void onCancel();
}
