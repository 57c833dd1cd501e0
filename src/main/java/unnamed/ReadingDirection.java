package unnamed;

// How a book reads and where it comes from, as its settings store it.
public enum ReadingDirection {
    DEFAULT,
    NONE,
    PRIMARY,
    SECONDARY,
    LEFT_TO_RIGHT,
    READING_LTR,
    REVERSE,
    IN_PROGRESS,
    PACKAGED;

    // The file name ending of a book kept this way (a hidden string).
    public final String suffix = "";
}
