package unnamed;

import jp.galnorex.kreader.android.epub.widget.debug.DebugMenuViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The debug menu's item click (SwitchFunction kind 3 launches it with the clicked item and the view model): the
// Kotlin piece TaskCoroutine2.kt's kind 1. The built Java TaskCoroutine2 is another class (a block run under a lock),
// so the click stands here under its own name. The piece dispatches over the real menu's items by ordinal; the Java
// DebugMenu has five items, each run by the view model's member that does its job (kind 1 is the only kind made).
public final class DebugMenuClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object item;
    public final Object model;
    public int label;

    public DebugMenuClickCoroutine(Object item, Object model, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.item = item;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DebugMenuClickCoroutine(this.item, this.model, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebugMenuClickCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                DebugMenu menu = ((DebugMenuItemUiState) this.item).menu;
                DebugMenuViewModel viewModel = (DebugMenuViewModel) this.model;
                this.label = 1;
                Object outcome;
                if (menu == DebugMenu.STATUS) {
                    // the debug switch's state, in the status dialog
                    outcome = viewModel.reportStatus(this);
                } else if (menu == DebugMenu.PREFERENCES) {
                    // the text stored beside the switch, in the info dialog
                    outcome = viewModel.emitEpubSource(this);
                } else if (menu == DebugMenu.REQUESTS) {
                    // which activity the app's intents reach
                    outcome = viewModel.showResolvedActivities(this);
                } else if (menu == DebugMenu.DATABASE) {
                    outcome = viewModel.runDatabaseMaintenance(this);
                } else {
                    // EXPORT: the notification categories' multi-choice dialog
                    outcome = viewModel.collectDebugSettings(this);
                }
                return outcome == suspended ? suspended : Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(49, ""));
        }
    }
}
