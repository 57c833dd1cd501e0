package unnamed;

/** States and modes kept in the preferences: login, launch, list filters. */
public enum BookStatus {
    ALL,
    LOCAL,
    CLOUD,
    VALID,
    LOADED,
    ADDABLE,
    LOGGED_IN,
    LAUNCH,
    STANDARD,
    ALTERNATE,
    ENHANCED,
    HIDE_READ,
    HIDE_UNREAD,
    HIDE_FIRST_TYPE,
    HIDE_SECOND_TYPE,
    FIRST_KIND_HIDDEN,
    SECOND_KIND_HIDDEN;
}
