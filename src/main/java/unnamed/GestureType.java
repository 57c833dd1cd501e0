package unnamed;

public enum GestureType {
    TEXT,
    LINK,
    MEDIA,
    SECONDARY_MEDIA,
    EXTERNAL,
    OTHER
}
