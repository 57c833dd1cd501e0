package unnamed;

/** The outcome of a request for a permission or a badge, and of the steps that depend on it. */
public enum BookSource5 {
    DEFAULT,
    IDLE,
    PRIMARY,
    SECONDARY,
    GRANTED,
    DENIED,
    DISMISSED,
    BLOCKED,
    UNSUPPORTED,
    UNAUTHORIZED,
    LOGIN_REQUIRED,
    SUCCESS,
    COMPLETED,
    CHANGED,
    CLOSED,
    CANCELED,
    FAILED,
    ERROR,
    OTHER,
    // no answer to give: no network or nothing to ask about (SyncHelper.loadRecentRecords, its ConnectionTarget.NONE)
    NONE;

    // TaggedHandler kind 3 (the additional-login screen's sync-state reload) finds each status by its code and saves
    // a badge as on when it is ENABLED (onResult) or APPROVED (onLoaded): the granted state under that file's names.
    public static final BookSource5 ENABLED = GRANTED;
    public static final BookSource5 APPROVED = GRANTED;

    public final int code;

    BookSource5() {
        this.code = ordinal();
    }
}
