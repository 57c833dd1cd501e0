package unnamed;

import kotlin.Unit;

// The write menu's callbacks (WriteMenuFragment), as SearchFragment's PageStateHandler: kind 0 follows the
// keyboard (shown: the page controller's state is kept and the controller goes to its initial state; hidden: the
// kept state comes back), kind 1 is the back press (the view model's state is reset).
public final class OwnerDispatcher implements Action2 {
    public final byte kind;
    public final WriteMenuFragment owner;

    public OwnerDispatcher(WriteMenuFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        BookRepository3 viewModel = this.owner.getViewModel();
        if (this.kind != 0) {
            viewModel.resetState();
            return Unit.INSTANCE;
        }
        BookPageController controller = viewModel.fileStore;
        if ((Boolean) argument) {
            viewModel.loadJob = (IdleState) ((StateFlowHolder) controller.mainHandler).flow.getValue();
            controller.emitInitialState();
            return Unit.INSTANCE;
        }
        IdleState saved = viewModel.loadJob;
        int index = saved == null ? -1 : EnumSwitchMap2.$SwitchMap$unnamed$a84[saved.ordinal()];
        if (index == 1) {
            controller.emitInitialState();
        } else if (index == 2) {
            controller.emitFinalState();
        } else if (index == 3) {
            ((EventChannel) controller.loadingFlag).offer(IdleState.IDLE);
        }
        return Unit.INSTANCE;
    }
}
