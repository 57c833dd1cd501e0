package unnamed;

/** A chapter's layout, in the renderer's ordinals. */
public enum PageCacheKind {
    REFLOWABLE,
    FIXED
}
