package unnamed;

// What the reading settings view model is handed beside the viewer's shared state: the shared state with the
// sync flow controller, kind 0 and kind 1 for its two slots. Its work is not in the recovered code.
public final class SharedStateAction {
    public final byte kind;
    public final SharedStateHolder state;
    public final SyncFlowController controller;

    public SharedStateAction(SharedStateHolder state, SyncFlowController controller, byte kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
    }
}
