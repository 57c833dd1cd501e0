package unnamed;

/** The screen orientation a page-count cache was laid out for, in the renderer's ordinals. */
public enum PageOrientation {
    PORTRAIT,
    LANDSCAPE
}
