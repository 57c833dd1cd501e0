package unnamed;

// The direction in which the pages of the book turn.
public enum PageDirection {
    LTR,
    RTL
}
