package unnamed;

// A role of TaskHandler that nothing in the tree reaches any more (no caller of flushPages, no TaskHandler made over a
// FragmentHostAdapter), moved here verbatim so that the hub compiles. This file stays in pending/.
public final class TaskHandlerUncreatedRoles {
    public final byte kind;
    public Object target;

    public TaskHandlerUncreatedRoles(Object object, byte kind) {
        this.kind = kind;
        this.target = object;
    }

    public final void flushPages() {
        ((FragmentHostAdapter) this.target).pageHost.flush();
    }
}
