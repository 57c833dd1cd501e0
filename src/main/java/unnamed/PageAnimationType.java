package unnamed;

/** Declaration order matters: the view maps ordinals onto the renderer's transitions (3 is none). */
public enum PageAnimationType {
    SLIDE,
    CURL,
    SCROLL,
    NONE
}
