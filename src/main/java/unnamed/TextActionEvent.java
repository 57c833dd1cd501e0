package unnamed;

// The text that the highlight edit popup acts on (copy, share, look up).
public final class TextActionEvent {
    public final String text;

    public TextActionEvent(String text) {
        this.text = text;
    }
}
