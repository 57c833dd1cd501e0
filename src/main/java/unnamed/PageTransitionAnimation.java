package unnamed;

public enum PageTransitionAnimation {
    NONE,
    SLIDE,
    CURL,
    FADE
}
