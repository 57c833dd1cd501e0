package unnamed;

// Where the highlight popup is placed on the screen.
public final class HighlightPosition {
    public int x;
    public int y;
}
