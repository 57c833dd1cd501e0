package unnamed;

// The text input dialog's answer (InputDialogFragment's done button): the request's key and the typed text.
public final class InputAnswer {
    public final String key;
    public final String text;

    public InputAnswer(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
