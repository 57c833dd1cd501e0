package unnamed;

/** The kind of a page-count cache, in the renderer's ordinals. */
public enum PageCacheKind {
    PRIMARY,
    SECONDARY
}
