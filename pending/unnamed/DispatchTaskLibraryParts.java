package unnamed;

// The kinds of DispatchTask that are decompiled library copies (Material's end-icon delegate shows its icon, kind 12,
// made by AlphaTarget; androidx.activity's fully-drawn executor runs its pending task, kind 15, made by
// DecorViewExecutor; androidx.activity's ComponentDialog copy hands a back press to Dialog's own, kind 16, made by
// DispatcherOwner), moved here verbatim so that DispatchTask does not name the copies. It stays in pending/.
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
            case 15: {
                DecorViewExecutor decorViewExecutor = (DecorViewExecutor) taskTarget;
                Runnable runnable = decorViewExecutor.pending;
                if (runnable != null) {
                    runnable.run();
                    decorViewExecutor.pending = null;
                }
                return;
            }
            case 16: {
                DispatcherOwner.invokeSuperOnBackPressed((DispatcherOwner) taskTarget);
                return;
            }
        }
    }
}
