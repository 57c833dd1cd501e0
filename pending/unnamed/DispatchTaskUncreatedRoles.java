package unnamed;

import java.util.ArrayList;

// The kind of DispatchTask that nothing in the tree creates (no "new DispatchTask(..., (byte) 18)"), moved here
// verbatim so that DispatchTask does not name the transition copies: 18 hides a list of views. It stays in pending/.
public final class DispatchTaskUncreatedRoles implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTaskUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object taskTarget = this.target;
        switch (taskKind) {
            case 18: {
                ViewVisibilityUtils.setViewsVisibility(4, (ArrayList) taskTarget);
                return;
            }
        }
    }
}
