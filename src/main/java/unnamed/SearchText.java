package unnamed;

// Opens the keyword search with the given words.
public final class SearchText implements PopupEvent {
    public final String text;

    public SearchText(String text) {
        this.text = text;
    }
}
