package unnamed;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

// The answer to the mobile-data question (CommonUtils.showPermissionDialog): kind 15 runs the book list's
// waiting step (RoomTrackerState kind 3's DeferredBookAction).
public final class PermissionResultCallback implements ContentCallback {
    public final RoomTrackerState owner;

    public PermissionResultCallback(RoomTrackerState owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public final void refresh() {
        ((MyBookListActivity) this.owner.target).runPendingTask();
    }
}
