package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// The writes menu's list requests (ReadingMenuViewModel's modeFlow, a scan from Pair2(EmptyValue, NONE)): each new
// state (PairSuspendLambda kind 1: the shown list and the two lists' flags) is kept as first; second is the list to ask
// for (StateCollector5 kind 1 hands PRIMARY and SECONDARY to the writes' ActivityState): the shown list when it was
// just shown, or when its flag was just set; NONE otherwise.
public final class ModeAccumulator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public Object previous;
    public Object current;

    public ModeAccumulator(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous, Object current, Object continuation) {
        ModeAccumulator lambda = new ModeAccumulator(3, (Continuation) continuation, this.kind);
        lambda.previous = previous;
        lambda.current = current;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Pair2 previous = (Pair2) this.previous;
        Triple state = (Triple) this.current;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(outcome);
        DialogState shown = (DialogState) state.getFirst();
        boolean flag = shown == DialogState.PRIMARY ? Boolean.TRUE.equals(state.getSecond())
                : shown == DialogState.SECONDARY && Boolean.TRUE.equals(state.getThird());
        DialogState request = DialogState.NONE;
        if (!(previous.first instanceof Triple) || ((Triple) previous.first).getFirst() != shown) {
            request = shown;
        } else if (flag) {
            Triple last = (Triple) previous.first;
            boolean lastFlag = shown == DialogState.PRIMARY ? Boolean.TRUE.equals(last.getSecond())
                    : Boolean.TRUE.equals(last.getThird());
            if (!lastFlag) {
                request = shown;
            }
        }
        return new Pair2(state, request);
    }
}
