package unnamed;

import com.google.android.gms.common.ConnectionResult;

// Kind 4 of DelayedDrop, a decompiled library internal (Play services' API manager: a failed connection goes to
// the client's handler on the manager's thread), moved here verbatim so that DelayedDrop names no library copy.
// Only the library copy ConnectionFailureHandler2 creates it; this file stays in pending/.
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
        }
    }
}
