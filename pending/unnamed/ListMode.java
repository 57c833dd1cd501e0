package unnamed;

// How a bookshelf list is loaded: in full, or only the keys of the selected books.
public enum ListMode {
    DEFAULT,
    KEYS_ONLY
}
