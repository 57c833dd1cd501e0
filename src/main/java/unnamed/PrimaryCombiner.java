package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// The writes menu's first list (the sticky notes, ReadingMenuViewModel): the list and its flag
// (StateHolderOwner.current) combined into the tab's state (TabSourceData). The list is always shown; the flag marks
// the tab with its warning (TabUiAction kind 0).
public final class PrimaryCombiner extends SuspendLambda implements NioIoHandler {
    public final byte kind;
    public Object list;
    public Object flag;

    public PrimaryCombiner(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object list, Object flag, Object continuation) {
        PrimaryCombiner lambda = new PrimaryCombiner(3, (Continuation) continuation, this.kind);
        lambda.list = list;
        lambda.flag = flag;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        List items = (List) this.list;
        Boolean conflict = (Boolean) this.flag;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(outcome);
        return new TabSourceData(items, true, Boolean.TRUE.equals(conflict));
    }
}
