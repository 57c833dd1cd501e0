package unnamed;

// How the last synchronisation ended.
public enum SyncStatus {
    DEFAULT,
    FAILED;
}
