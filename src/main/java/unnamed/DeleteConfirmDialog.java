package unnamed;

/** The viewer's dialog that tells that a delete waits for the user's confirmation; its answer comes back under the key. */
public final class DeleteConfirmDialog extends DialogEvent {
    public DeleteConfirmDialog(String text) {
        super(text);
    }
}
