package unnamed;

public enum GestureType {
    TEXT,
    LINK,
    MEDIA,
    SECONDARY_MEDIA,
    EXTERNAL,
    OTHER,
    // a tap on nothing in particular: no link, text or media
    DEFAULT_SOURCE
}
