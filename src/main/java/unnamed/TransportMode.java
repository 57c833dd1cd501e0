package unnamed;

// What the bookshelf-set transfer screen does: DEFAULT sends the shelves to a set (the settings' export button's mode).
public enum TransportMode {
    DEFAULT,
    IMPORT,
    MARK_CURRENT;

    public static final TransportMode EXPORT = DEFAULT;
}
