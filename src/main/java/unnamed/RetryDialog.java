package unnamed;

/** The viewer's dialog that offers to try again; its answer comes back under the key. */
public final class RetryDialog extends DialogEvent {
    public RetryDialog(String text) {
        super(text);
    }
}
