package unnamed;

// Shown when screenshots are not allowed.
public final class SnapshotInfo extends InfoEvent {
    public static final SnapshotInfo INSTANCE = new SnapshotInfo();

    private SnapshotInfo() {
        super(null);
    }
}
