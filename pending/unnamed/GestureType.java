package unnamed;

// What a tap in the viewer hit, as the engine reports it; DEFAULT_SOURCE is a tap on nothing in particular.
public enum GestureType {
    DEFAULT_SOURCE,
    LINK,
    TEXT,
    MEDIA,
    SECONDARY_MEDIA,
    EXTERNAL,
    OTHER
}
