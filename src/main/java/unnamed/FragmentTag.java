package unnamed;

// Which message the shelf dialog's pages show below the book covers: the layout's own, or one of two others.
public enum FragmentTag {
    DEFAULT,
    PRIMARY,
    SECONDARY
}
