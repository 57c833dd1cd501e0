package unnamed;

/** The viewer's dialog that asks for an update of the app before the book opens; its answer comes back under the key. */
public final class UpdateRequiredDialog extends DialogEvent {
    public UpdateRequiredDialog(String text) {
        super(text);
    }
}
