package unnamed;

// A sort order of the shelves and book lists, as the settings keep it: value, index and code are its number.
public enum ReadingSettings {
    DEFAULT,
    STANDARD,
    RECENT_READ,
    DATE,
    TWICE,
    FIRST,
    SECOND,
    THIRD,
    FOURTH;

    public final int value = ordinal();
    public final int index = ordinal();
    public final int code = ordinal();
}
