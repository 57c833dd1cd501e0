package unnamed;

/** The input dialog was left without an answer; text is what had been typed. */
public final class CancelAction {
    public final String text;

    public CancelAction(String text) {
        this.text = text;
    }
}
