package unnamed;

// In BookGestureListener.convertEvent's order (TouchPoint's types): a plain tap, a highlight (the text is its
// marker id), an image, a video, an internal link, an external link, a plain tap.
public enum GestureType {
    OTHER,
    TEXT,
    MEDIA,
    SECONDARY_MEDIA,
    LINK,
    EXTERNAL,
    // a tap on nothing in particular: no link, text or media
    DEFAULT_SOURCE
}
