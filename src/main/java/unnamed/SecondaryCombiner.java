package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// The writes menu's second list (the highlights, ReadingMenuViewModel): the list, the book's state (UiState2) and
// the list's flag (StateHolderOwner.current) combined into the tab's state (TabSourceData). The tab is not shown for
// a preview, for which the menu opens on the first list and does not keep the tab (ReadingMenuViewModel,
// TabUiAction kind 2); the flag marks the tab with its warning.
public final class SecondaryCombiner extends SuspendLambda implements SuspendFunction4 {
    public Object list;
    public Object state;
    public Object flag;

    public SecondaryCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object list, Object state, Object flag, Object continuation) {
        SecondaryCombiner lambda = new SecondaryCombiner(4, (Continuation) continuation);
        lambda.list = list;
        lambda.state = state;
        lambda.flag = flag;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        List items = (List) this.list;
        UiState2 uiState = (UiState2) this.state;
        Boolean conflict = (Boolean) this.flag;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(outcome);
        return new TabSourceData(items, !uiState.preview, Boolean.TRUE.equals(conflict));
    }
}
