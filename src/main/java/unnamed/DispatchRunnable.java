/*
 * Runs one small UI or callback action chosen by a byte tag fixed at construction. run() casts the
 * stored target to the type that tag implies and then does one of these: shifts a point selection
 * by one position, removes a drag ghost and clears a row's animations, delivers a load result, or
 * finishes a broadcast's pending result. Tags with no case, including 20 and 22 from two of the
 * constructors, do nothing.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import com.android.billingclient.api.BillingResult;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.ConnectionResult;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it cannot change after construction.
     */
    public final byte kind;
    /**
     * The type of this object must match kind, or the cast in run() throws ClassCastException.
     */
    public Object target;

    public DispatchRunnable() {
        this.kind = (byte) 20;
    }

    public DispatchRunnable(PurchaseReceiver receiver, boolean flag) {
        this.kind = (byte) 22;
        this.target = receiver;
    }

    public DispatchRunnable(ConnectionErrorDialogFragment fragment, DialogBuilder builder) {
        this.kind = (byte) 13;
        this.target = builder;
    }

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchRunnable(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i;
        switch (this.kind) {
            case 2: {
                BookshelfSyncListener bookshelfSyncListener = (BookshelfSyncListener) this.target;
                // Selects the position just before the first visible one: a first visible position
                // of 5 gives 4.
                bookshelfSyncListener.setPointSelectionUi(bookshelfSyncListener.getFirstVisiblePositionUi() - 1);
                return;
            }
            case 3: {
                BookshelfSyncListener bookshelfSyncListener = (BookshelfSyncListener) this.target;
                // Selects the position just after the first visible one: a first visible position
                // of 5 gives 6.
                bookshelfSyncListener.setPointSelectionUi(bookshelfSyncListener.getFirstVisiblePositionUi() + 1);
                return;
            }
            case 4: {
                // the drop has been shown: the ghost goes, and the dropped row's animation ends
                BookshelfDragController controller = (BookshelfDragController) this.target;
                if (controller.dragGhost != null) {
                    controller.dragGhost.hide();
                    // Clearing the reference means a later run does not hide the same ghost again.
                    controller.dragGhost = null;
                }
                i = controller.targetPosition;
                // A negative target position means there is no dropped row, so the view lookup is
                // skipped.
                if (i >= 0 && controller.dragScroller != null) {
                    View view = controller.listView.getItemView(i);
                    if (view != null) {
                        controller.dragScroller.clearItemAnimations(view);
                    }
                }
                return;
            }
            case 5:
                ((LoadCallback) this.target).onLoaded(MultiHandler.mapAllTo(BookSource5.GRANTED));
                return;
            case 13:
                return;
            case 19: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                // A null target is allowed, and finish() tells the system that the receiver's
                // asynchronous work is done.
                if (pendingResult != null) {
                    pendingResult.finish();
                }
                return;
            }
        }
    }
}
