/*
 * Forwards connection callbacks to an attached ClientManager. Saved state and position changes go
 * straight to the helper. A connection failure goes, together with the manager entry and
 * autoManage flag fixed at construction, to the helper's connection state while the helper's lock
 * is held. The helper field must be assigned before any callback arrives, or each callback fails
 * its non-null check.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksAdapter implements ShelfStateListener, ConnectionFailedListener {
    public final BookEntry manager;
    public final boolean autoManage;
    /**
     * Assigned from outside after construction, since the constructor leaves it null.
     */
    public ClientManager helper;

    public ConnectionCallbacksAdapter(BookEntry manager, boolean autoManage) {
        this.manager = manager;
        this.autoManage = autoManage;
    }

    @Override
    public final void onSaveState(Bundle savedState) {
        CommonUtils2.checkNotNullWithMessage(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onSaveState(savedState);
    }

    @Override
    public final void onPositionChanged(int init) {
        CommonUtils2.checkNotNullWithMessage(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onPositionChanged(init);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult status) {
        BookEntry manager = this.manager;
        boolean autoManage = this.autoManage;
        CommonUtils2.checkNotNullWithMessage(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientManager helper = this.helper;
        // The helper's lock is held so that failure handling on connectionState does not
        // interleave with other holders of the same lock. The finally block releases it even when
        // handling throws.
        helper.lock.lock();
        try {
            helper.connectionState.handleConnectionFailure(status, manager, autoManage);
        } finally {
            helper.lock.unlock();
        }
    }
}
