package unnamed;

/** The viewer's dialog that asks whether to go on from the position read on another device; its answer comes back under the key. */
public final class ResumeReadingDialog extends DialogEvent {
    public ResumeReadingDialog(String text) {
        super(text);
    }
}
