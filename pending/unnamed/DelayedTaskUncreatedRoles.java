package unnamed;

// A kind of DelayedTask that nothing in the tree creates any more, moved here verbatim so that DelayedTask
// compiles: a pressed view's state refresh (16).
public final class DelayedTaskUncreatedRoles implements Runnable {

    public final byte kind;
    public final Object target;

    public DelayedTaskUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                PressStateView pressStateView = (PressStateView) this.target;
                pressStateView.pressRunnable = null;
                pressStateView.drawableStateChanged();
                return;
        }
    }
}
