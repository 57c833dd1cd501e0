package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambdas chosen by kind. 25: the start step of PageRepository2.createFlow's flow (FlowOperator kind 0
 * runs it before collecting the key events): emits the book's key once, so the collector loads the book's data
 * before any event for it comes.
 */
public final class ResumableAction extends SuspendLambda implements SuspendFunction2 {
    public final String key;
    public final byte kind;
    public Object collector;
    public boolean started;

    public ResumableAction(String key, Continuation completion, byte kind) {
        super(2, completion);
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResumableAction action = new ResumableAction(this.key, completion, this.kind);
        action.collector = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ResumableAction) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (!this.started) {
            ResultKt.throwOnFailure(result);
            this.started = true;
            if (((FlowCollector) this.collector).emit(this.key, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
