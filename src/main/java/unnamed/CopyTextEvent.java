package unnamed;

// The viewer asks to copy the selected text.
public final class CopyTextEvent implements UtilityEvent {
    public final String text;

    public CopyTextEvent(String text) {
        this.text = text;
    }
}
