package unnamed;

/** What the bar at the bottom of the finish-reading screen offers; label names it in the analytics events. */
public enum BottomBarMode {
    INITIAL,
    LOADING,
    NONE,
    DOWNLOADED,
    STICKY,
    STICKY_WITH_REVIEW,
    LIST_ONLY,
    REVIEW_ONLY,
    LIST_AND_REVIEW,
    UNRELEASED,
    PREORDER,
    REVIEWED,
    ON_SALE,
    OWNED;

    public final String label;

    BottomBarMode() {
        this.label = name().toLowerCase();
    }
}
