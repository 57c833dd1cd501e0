package unnamed;

// Opens the share menu for the given text.
public final class OpenShareEvent implements ViewerMenuEvent {
    public final String text;

    public OpenShareEvent(String text) {
        this.text = text;
    }
}
