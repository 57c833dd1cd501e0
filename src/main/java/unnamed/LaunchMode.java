package unnamed;

// How a book opens from the lists (the stored launch mode, PrefKeys.setLaunchMode keeps its ordinal), and the
// query kind for the other books of a list.
public enum LaunchMode {
    PRIMARY,
    SECONDARY,
    OTHER
}
