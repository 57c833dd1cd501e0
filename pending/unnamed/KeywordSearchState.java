package unnamed;

// A keyword search that waits for the reader's search popup: the text to search for.
public final class KeywordSearchState {
    public final String text;

    public KeywordSearchState(String text) {
        this.text = text;
    }
}
