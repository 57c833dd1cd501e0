package unnamed;

/** The viewer's dialog that asks before a purchase; its answer comes back under the key. */
public final class PurchaseConfirmDialog extends DialogEvent {
    public PurchaseConfirmDialog(String text) {
        super(text);
    }
}
