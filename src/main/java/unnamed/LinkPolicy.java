package unnamed;

// How the book view opens the links of a page.
public enum LinkPolicy {
    INTERNAL_ALWAYS
}
