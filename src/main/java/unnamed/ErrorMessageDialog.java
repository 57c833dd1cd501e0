package unnamed;

/** The viewer's dialog that shows an error message; its answer comes back under the key. */
public final class ErrorMessageDialog extends DialogEvent {
    public ErrorMessageDialog(String text) {
        super(text);
    }
}
