package unnamed;

// The kind of DispatchRunnable2 that nothing in the tree creates (no "new DispatchRunnable2" hands it its
// targets), moved here verbatim so that the runnable compiles: 3 tells a render job's listener that it changed.
public final class DispatchRunnable2UncreatedRoles implements Runnable {

    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2UncreatedRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                RenderJob job = (RenderJob) this.first;
                EventPayload payload = (EventPayload) this.second;
                CallbackDispatcher dispatcher = job.host.dispatcher;
                String name = payload.key;
                ((ListenerHolder) dispatcher.target).listener.notifyChanged();
                break;
            }
        }
    }
}
