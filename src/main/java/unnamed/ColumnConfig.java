package unnamed;

/**
 * Saved search entries of the book list: RECENT, SPECIAL and REGULAR are their types (code, as stored),
 * UNCHECKED, CHECKED and EDITABLE the states of an entry row (value). current is the type the history
 * list shows.
 */
public enum ColumnConfig {
    RECENT(0),
    SPECIAL(1),
    REGULAR(2),
    UNCHECKED(0),
    CHECKED(1),
    EDITABLE(2);

    public static ColumnConfig current = RECENT;

    public final int code;
    public final byte value;

    ColumnConfig(int code) {
        this.code = code;
        this.value = (byte) code;
    }
}
