package unnamed;

// The state of a book in a list: its download, its update, and the kind of row it shows as. key, code and value
// are the name that the book's history records store for the state.
public enum ItemStatus {
    DEFAULT,
    NORMAL,
    STANDARD,
    FULL,
    PRIMARY,
    SECONDARY,
    DOWNLOADING,
    PAUSED,
    UP_TO_DATE,
    titleStatus,
    dateStatus;

    public final String key = name();
    public final String code = key;
    public final String value = key;
}
