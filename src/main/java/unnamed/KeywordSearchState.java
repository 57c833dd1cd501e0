package unnamed;

// A keyword search that the reader asked for, waiting for the search popup.
public final class KeywordSearchState {
    public final String text;

    public KeywordSearchState(String text) {
        this.text = text;
    }
}
