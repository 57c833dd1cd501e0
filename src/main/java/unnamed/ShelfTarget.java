package unnamed;

// The shelf that chosen books go to.
public enum ShelfTarget {
    DEFAULT,
    PRIMARY,
    SECONDARY;

    // The number that intents and settings keep for it.
    public final int code = ordinal();
}
