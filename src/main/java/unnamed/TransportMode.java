package unnamed;

// What the bookshelf-set transfer screen does.
public enum TransportMode {
    DEFAULT,
    EXPORT,
    IMPORT,
    MARK_CURRENT;
}
