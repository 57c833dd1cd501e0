package unnamed;

// How the reader turns its pages.
public enum ScrollMode {
    SLIDE,
    CURL,
    SCROLL;
}
