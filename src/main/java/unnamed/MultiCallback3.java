package unnamed;

// A callback holder chosen by kind; kind 6 carries the finish-reading screen's BookListModel to the task that saves
// its selection (DispatchRunnable4 reports the server's answer to it).
public final class MultiCallback3 {
    public final byte kind;
    public Object target;

    public MultiCallback3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback3(byte kind) {
        this.kind = kind;
        this.target = null;
    }
}
