package unnamed;

/** Where a page that a web screen hands on is opened. */
public enum UrlOpenMode {
    IN_APP,
    LOGIN,
    ALLOWED_HOST
}
