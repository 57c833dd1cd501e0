/*
 * Creates a state flow seeded with LayoutMode.DEFAULT and exposes it both directly and through a
 * StateFlowHolder over that same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateHolder {
    public final StateFlow state;
    public final StateFlowHolder holder;

    public SharedStateHolder() {
        StateFlow wrap = ValueConstants.wrap(LayoutMode.DEFAULT);
        this.state = wrap;
        this.holder = new StateFlowHolder(wrap);
    }
}
