package unnamed;

// Where the highlight popup shows (x, y) and the range of text it is for (from, to).
public final class HighlightPosition {
    public int x;
    public int y;
    public int from;
    public int to;
}
