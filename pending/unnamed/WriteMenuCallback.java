/*
 * A single callback serves two roles, chosen by kind. Kind 0 takes a Boolean. True snapshots the
 * page controller's current state and emits the initial state. False re-emits according to the
 * snapshot. Any other kind refreshes the owner's view model. Both paths return Unit.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

public final class WriteMenuCallback implements Action2 {
    public final byte kind;
    public final WriteMenuFragment owner;

    public WriteMenuCallback(WriteMenuFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        BookPageController pageController;
        switch (this.kind) {
            case (byte) 0:
                boolean bool = ((Boolean) obj).booleanValue();
                WriteMenuViewModel viewModel = this.owner.getViewModel();
                pageController = viewModel.pageController;
                if (bool) {
                    // The current flow value is saved before the initial state is emitted, so a
                    // later false call can restore it.
                    viewModel.lastState = (IdleState) ((StateFlowHolder) pageController.mainHandler).flow.getValue();
                    pageController.emitInitialState();
                } else {
                    IdleState idleState = viewModel.lastState;
                    // A null snapshot maps to -1, so nothing is emitted. Only indices 1, 2 and 3
                    // act, and any other value leaves the controller unchanged.
                    int index = idleState != null ? EnumSwitchMap2.$SwitchMap$unnamed$a84[idleState.ordinal()] : -1;
                    if (index == 1) {
                        pageController.emitInitialState();
                    } else if (index == 2) {
                        pageController.emitFinalState();
                    } else if (index == 3) {
                        pageController.getClass();
                        IdleState target = IdleState.IDLE;
                        ((EventChannel) pageController.loadingFlag).offer(target);
                    }
                }
                return Unit.INSTANCE;
            default:
                ListenerHost host = (ListenerHost) obj;
                ClientStreamTracer$1.equals("", 561);
                // Throws NullPointerException if the argument is null, before any refresh happens.
                host.getClass();
                this.owner.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
