/*
 * Runs as a two-state suspend block. At label 0 it starts collecting the view model's state with a
 * dispatch collector of kind 4, which applies each value to the dialog's views. If collection
 * suspends, it returns the suspension marker. When resumed at label 1, it only rethrows a failure
 * or returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Started with the viewer's options dialog: shows each state of its view model (PageViewModel) in the
// dialog's views, through DispatchCollector's dialog branch.
public final class OptionsObserverBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final byte kind;
    public final ViewerOptionsDialogFragment owner;

    public OptionsObserverBlock(ViewerOptionsDialogFragment owner, Continuation continuation, byte kind) {
        // The 2 is the block's arity, matching the scope and continuation arguments of invoke.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh block with the same owner and kind, so its label starts at
        // 0.
        return new OptionsObserverBlock(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OptionsObserverBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PageViewModel viewModel = (PageViewModel) this.owner.viewModel.getValue();
                // The label is set before collecting, so a later resume lands in case 1 and does
                // not start a second collection.
                this.label = 1;
                if (FlowCollector.collect(viewModel.state, new DispatchCollector(this.owner, (byte) 4), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the block was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
