package unnamed;

/** The viewer's dialog that tells that a newer edition of the book is available; its answer comes back under the key. */
public final class UpdateAvailableDialog extends DialogEvent {
    public UpdateAvailableDialog(String text) {
        super(text);
    }
}
