package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The style menu's jobs on its view model (SettingsViewModel), chosen by kind. 13 (the menu's reset, ReaderSettingsUpdater
// kind 6): the viewer's display mode, which the settings DataStore keeps (SettingsStore.execute, FieldKeys.DISPLAY_MODE),
// goes back to its default as the reset's other settings do. Guess: the view model's one suspend dependency is that
// store (network, the sync flow controller over it that TabMenuCallback kind 21 hands in), and the display mode is the
// one setting there without a writer.
public final class SettingsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel owner;
    public final byte kind;
    public int label;

    public SettingsJob(SettingsViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsJob(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                SettingsStore store = ((SyncFlowController) this.owner.network.target).settings;
                this.label = 1;
                if (store.execute(DisplayMode3.DEFAULT, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("");
        }
    }
}
