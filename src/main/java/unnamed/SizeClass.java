package unnamed;

public enum SizeClass {
    COMPACT,
    EXPANDED,
    PORTRAIT,
    LANDSCAPE,
    SPREAD
}
