package unnamed;

/** The modes that the debug menu switches the app between. */
public enum DebugMode {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
