package unnamed;

// The two formats of SyncCoordinator's page labels (StateCombiner kind 1): the first takes the current page and
// the page count, the second 1 and the page count (DateFormats in the first commit's StateCombiner).
public final class SyncTarget {
    public final String primary;
    public final String secondary;

    public SyncTarget(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
