package unnamed;

// How the shelves are synchronised.
public enum SyncMode {
    DEFAULT;
}
