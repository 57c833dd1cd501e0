package unnamed;

// What a shelf load is for.
public enum ShelfAction {
    DEFAULT,
    REFRESH,
    UPDATE,
    SYNC,
    SYNC_DESIGN,
    ADDITIONAL,
    COVER_SELECT;

    public static final ShelfAction reload = REFRESH;
}
