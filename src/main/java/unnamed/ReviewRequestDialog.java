package unnamed;

/** The viewer's dialog that asks for a review of the book; its answer comes back under the key. */
public final class ReviewRequestDialog extends DialogEvent {
    public ReviewRequestDialog(String text) {
        super(text);
    }
}
