package unnamed;

// Kinds of DispatchTask2 that nothing in the tree creates, moved here verbatim so that DispatchTask2 compiles: an
// updater's update (16). This file stays in pending/.
public final class DispatchTask2UncreatedRoles implements Runnable {
    public final byte type;

    public final Object target;

    public DispatchTask2UncreatedRoles(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 16: { ((Updater) target).update(); break; }
        }
    }
}
