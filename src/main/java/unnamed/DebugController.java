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

    // The step after the debug menu stored a new mode (DebugMenuViewModel.changeMode): the controller's data store is
    // read again, so that what it holds is current (SuspendContinuation4 resumes this member under the name execute).
    public final Object refresh(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(this.syncer.source.getData(), continuation);
    }
}
