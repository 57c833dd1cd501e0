package unnamed;

import com.google.android.gms.common.ConnectionResult;

// Kinds of DelayedDrop that are decompiled library internals, moved here verbatim so that DelayedDrop names no
// library copy: 4, Play services' API manager (a failed connection goes to the client's handler on the manager's
// thread), made by ConnectionFailureHandler2; 8 (the default), the measurement SDK's delayed post coming due (the
// task runs if it is still scheduled), made by DelayedPostTask. Only those library copies create them; this file
// stays in pending/.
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
