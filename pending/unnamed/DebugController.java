package unnamed;

// The debug menu's controller in the application's component (ServiceFactory kind 12): the data
// store syncer that keeps the debug menu's values, and the application context.
public final class DebugController {
    public final DataSyncer syncer;
    public final ContextHolder contextHolder;

    public DebugController(DataSyncer syncer, ContextHolder contextHolder) {
        this.syncer = syncer;
        this.contextHolder = contextHolder;
    }
}
