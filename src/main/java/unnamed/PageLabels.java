package unnamed;

// The two labels of the sync state (SyncCoordinator's state): each made from one of the target's two formats
// (StateCombiner); both are empty before the first values come.
public final class PageLabels {
    public final String primary;
    public final String secondary;

    public PageLabels(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
