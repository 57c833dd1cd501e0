package unnamed;

// How a book reads and where it comes from, as its settings store it.
public enum ReadingDirection {
    DEFAULT,
    NONE,
    SECONDARY,
    REVERSE,
    IN_PROGRESS,
    PACKAGED;

    // The comic direction's two values under the names their files use: right to left (the comic settings' right
    // radio, ComicSettingsClickListener's PRIMARY) and left to right (its left radio, SECONDARY).
    public static final ReadingDirection PRIMARY = DEFAULT;
    public static final ReadingDirection LEFT_TO_RIGHT = SECONDARY;
    public static final ReadingDirection READING_LTR = SECONDARY;

    // The file name ending of a book kept this way (a hidden string).
    public final String suffix = "";
}
