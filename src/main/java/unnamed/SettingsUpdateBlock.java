package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Run when the viewer's options dialog is cancelled: a changed margin size or expansion is applied
// to the reader's settings.
public final class SettingsUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int size;
    public final boolean expanded;
    public final boolean changed;
    public final String seriesKey;
    public final PageViewModel viewModel;

    public SettingsUpdateBlock(int size, boolean expanded, boolean changed, String seriesKey, PageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.expanded = expanded;
        this.changed = changed;
        this.seriesKey = seriesKey;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsUpdateBlock(this.size, this.expanded, this.changed, this.seriesKey, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsUpdateBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.changed) {
            this.viewModel.applySettings();
        }
        return Unit.INSTANCE;
    }
}
