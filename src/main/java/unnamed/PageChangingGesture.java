package unnamed;

/** Declaration order matters: the view maps ordinals 1 to 3 onto the renderer's gestures, others to a flick. */
public enum PageChangingGesture {
    FLICK,
    TAP,
    SWIPE,
    FLICK_AND_SWIPE,
    DISABLE
}
