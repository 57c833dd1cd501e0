package unnamed;

/** The viewer's dialog that asks before a link outside the book is opened; its answer comes back under the key. */
public final class ExternalLinkConfirmDialog extends DialogEvent {
    public ExternalLinkConfirmDialog(String text) {
        super(text);
    }
}
