package unnamed;

/** The page direction and state of the viewer's page bounds. */
public enum BookBounds {
    DEFAULT,
    NONE,
    INITIALIZED,
    NORMAL,
    REVERSED,
    LEFT_TO_RIGHT,
    FIRST,
    PRIMARY,
    SECONDARY
}
