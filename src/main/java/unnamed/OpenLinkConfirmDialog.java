package unnamed;

/** The viewer's dialog that asks before a link in the book is opened; its answer comes back under the key. */
public final class OpenLinkConfirmDialog extends DialogEvent {
    public OpenLinkConfirmDialog(String text) {
        super(text);
    }
}
