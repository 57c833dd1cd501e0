package unnamed;

/** Which gestures turn the page in the EPUB viewer. */
public enum DocumentPageGesture {
    TAP,
    SWIPE,
    FLICK,
    FLICK_AND_SWIPE
}
