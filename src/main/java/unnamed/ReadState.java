package unnamed;

// How far a book is read, and what a book search looks at.
public enum ReadState {
    ALL,
    UNREAD,
    READING,
    FINISHED,
    UNKNOWN,
    ALL_FIELDS,
    BY_QUERY,
    BY_TITLE;

    // The number that intents and settings keep for it.
    public final int code = ordinal();
    // The name that the settings keep for it.
    public final String key = name().toLowerCase(java.util.Locale.ROOT);
    public final String id = key;
}
