package unnamed;

// The kind of DispatchTask that is a decompiled library copy (Material's end-icon delegate shows its icon, kind 12,
// made by AlphaTarget), moved here verbatim so that DispatchTask does not name the Material copies. It stays in
// pending/.
public final class DispatchTaskLibraryParts implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTaskLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object taskTarget = this.target;
        switch (taskKind) {
            case 12: {
                ((AlphaTarget) taskTarget).showOrHideIconWithAnimation(true);
                return;
            }
        }
    }
}
