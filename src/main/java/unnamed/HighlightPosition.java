package unnamed;

// Where the highlight popup shows (x, y).
public final class HighlightPosition {
    public int x;
    public int y;
}
