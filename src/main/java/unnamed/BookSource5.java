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
    NONE
}
