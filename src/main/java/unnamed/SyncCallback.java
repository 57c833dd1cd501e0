package unnamed;

// What BookshelfSyncManager.syncRecords reports once it has sent the shelf sets, or why it sent nothing.
public interface SyncCallback {
    void onSyncResult(ResultCode code);
}
