package unnamed;

import com.google.android.gms.common.ConnectionResult;

// The kinds of DelayedDrop that are decompiled library copies, moved here verbatim so that DelayedDrop does not name
// them: 4, a Play services connection failed: the failure (value) goes to the client's handler
// (ConnectionFailureHandler2); 8, a delayed post came due: the task runs if it is still scheduled (measurement's
// DelayedPostTask). It stays in pending/.
public final class DelayedDropLibraryParts implements Runnable {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public DelayedDropLibraryParts(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((ConnectionFailureHandler2) this.owner).handleFailure((ConnectionResult) this.value);
                return;
            default: {
                DelayedPostTask task = (DelayedPostTask) this.owner;
                boolean scheduled = task.lastRunTime != 0L;
                task.lastRunTime = 0L;
                if (scheduled) {
                    task.runDelayed();
                }
            }
        }
    }
}
