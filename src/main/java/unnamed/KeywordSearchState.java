package unnamed;

// A keyword search that the reader asked for, waiting for the search popup, and where the popup stood (NaN: not
// placed yet, the popup takes its default place).
public final class KeywordSearchState {
    public final String text;
    public final float x;
    public final float y;

    public KeywordSearchState(String text) {
        this(text, Float.NaN, Float.NaN);
    }

    public KeywordSearchState(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
