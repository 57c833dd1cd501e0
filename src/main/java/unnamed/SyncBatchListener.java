package unnamed;

// The listener of BookActionTask's batch sync of books (kind 9): it is told, as a SyncCallback, whether the batch
// went through (onSynced) or not (onSyncFailed).
public interface SyncBatchListener extends SyncCallback {
}
