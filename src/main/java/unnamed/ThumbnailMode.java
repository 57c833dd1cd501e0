package unnamed;

// The size a cover is asked for in the cover loading queue (BookActionTask kind 18); the cover cache keeps each apart.
public enum ThumbnailMode {
    DEFAULT,
    STANDARD
}
