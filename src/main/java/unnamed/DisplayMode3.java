package unnamed;

/** How the viewer lays out its pages: the standard layout, a fixed one, and the other modes its controls pick. */
public enum DisplayMode3 {
    STANDARD,
    FIXED,
    MODE_B,
    MODE_C,
    MODE_D;

    public static final DisplayMode3 DEFAULT = STANDARD;
}
