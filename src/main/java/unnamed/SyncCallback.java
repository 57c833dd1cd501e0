package unnamed;

// What BookshelfSyncManager.syncRecords reports once it has sent the shelf sets, or why it sent nothing;
// BookActionTask's book sync reports only whether it went through.
public interface SyncCallback {
    void onSyncResult(ResultCode code);

    void onSyncFailed();

    default void onSynced() {
        onSyncResult(ResultCode.SUCCESS);
    }
}
