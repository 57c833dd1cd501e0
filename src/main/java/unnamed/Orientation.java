package unnamed;

// The direction in which pages run or a screen is held.
public enum Orientation {
    HORIZONTAL,
    VERTICAL,
    PORTRAIT,
    LANDSCAPE;
}
