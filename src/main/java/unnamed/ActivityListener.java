package unnamed;

/** Hears how a content sync (ContentSyncTask) ended: done, stopped by the user, or failed with the given code. */
public interface ActivityListener {
    void onSyncCompleted(ResultCode result);

    void onSyncAborted();

    void onSyncFailed(ResultCode result);
}
