package unnamed;

/** How the EPUB viewer animates a page turn. */
public enum DocumentPageAnimation {
    SLIDE,
    CURL,
    SCROLL
}
