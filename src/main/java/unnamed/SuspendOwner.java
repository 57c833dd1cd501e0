package unnamed;

// A preference-backed repository in the application's component (ServiceFactory kind 22).
public final class SuspendOwner {
    public final ValueHolder2 source;

    public SuspendOwner(ValueHolder2 source) {
        this.source = source;
    }
}
