package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// An edit of one boolean setting in the preferences DataStore (PreferencesKt.edit hands it the preferences):
// kind 0 SessionCoordinator's switch, kind 1 SourceSinkController's.
public final class SuspendWork extends SuspendLambda implements SuspendFunction2 {
    public final boolean value;
    public final byte kind;
    public Object receiver;

    public SuspendWork(boolean value, Continuation continuation, byte kind) {
        super(2, continuation);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        SuspendWork work = new SuspendWork(this.value, continuation, this.kind);
        work.receiver = receiver;
        return work;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SuspendWork) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        preferences.set(this.kind == 0 ? FieldKeys.SESSION_FLAG : FieldKeys.ENABLED, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
