package unnamed;

// The two formats of the sync state's labels (SyncCoordinator's target): StateCombiner fills the first with the two
// numbers and the second with 1 and the second number, giving the state's PageLabels.
public final class DateFormats {
    public final String primary;
    public final String secondary;

    public DateFormats(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
