package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The writes menu's work when its page pauses (MenuTabsFragment.onPause, in the application's scope off the main
// thread): kind 2 runs the application action that the menu's view model is handed (resourceProvider, ContactRepository
// kind 2, as the other menu pages run theirs, the settings' save, when they pause).
public final class ViewModelBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final ReadingMenuViewModel viewModel;

    public ViewModelBlock(ReadingMenuViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelBlock(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        this.viewModel.resourceProvider.invoke();
        return Unit.INSTANCE;
    }
}
