package unnamed;

// A sort order of the shelves and book lists, as the settings keep it: value, index and code are its number.
// The order is DelayedTask's (the stored 0..3 read back as STANDARD, RECENT_READ, TWICE, DATE, and its switch on
// the ordinal); ErrorThrower reads the same numbers as FIRST..FOURTH, and DEFAULT is the stored default 0.
public enum ReadingSettings {
    STANDARD,
    RECENT_READ,
    TWICE,
    DATE;

    public static final ReadingSettings DEFAULT = STANDARD;
    public static final ReadingSettings FIRST = STANDARD;
    public static final ReadingSettings SECOND = RECENT_READ;
    public static final ReadingSettings THIRD = TWICE;
    public static final ReadingSettings FOURTH = DATE;

    public final int value = ordinal();
    public final int index = ordinal();
    public final int code = ordinal();
}
