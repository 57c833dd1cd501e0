/*
 * Coroutine body that stores a double under a preference key named by path, through a flow source
 * built from the holder's context. create copies the captured path, holder and amount into a fresh
 * instance bound to the new continuation, and invoke builds one and runs it. The first
 * invokeSuspend entry builds the key, gets the source, marks started and hands a
 * SaveSettingsAction to BitmapCropper.collect. If that suspends, the marker is returned, and the
 * resumed entry returns collect's outcome.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualWriteTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * False until the write is launched; a later entry with it true only unwraps the result.
     */
    public boolean started;
    public final String path;
    public final ContextHolder3 holder;
    public final double amount;

    public ContextualWriteTask(String path, ContextHolder3 holder, double amount, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.holder = holder;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextHolder3 contextHolder3 = this.holder;
        double d = this.amount;
        return new ContextualWriteTask(this.path, contextHolder3, d, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance, so every run starts with started false.
        ContextualWriteTask contextualWriteTask = (ContextualWriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        return contextualWriteTask.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (!this.started) {
            // A failure passed in before any work is rethrown here.
            kotlin.ResultKt.throwOnFailure(obj);
            String str = this.path;
            Preferences.Key fieldKey = new Preferences.Key(str);
            Context context = this.holder.context;
            if (context != null) {
                FlowSource create = ContextFlowFactory.create(context);
                double d = this.amount;
                // Set before collect because collect may suspend and re-enter this method, which
                // must then take the result path instead of writing again.
                this.started = true;
                Object collect = BitmapCropper.collect(create, new SaveSettingsAction(fieldKey, d, null), this);
                if (collect == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return collect;
            }
            // the holder's context was never set
            Intrinsics.throwUninitializedPropertyAccessException(ClientStreamTracer$1.equals("", 3));
            throw null;
        } else if (!this.started) {
            throw new IllegalStateException(ClientStreamTracer$1.equals("", 1665));
        }
        // Resumed entry: obj holds collect's outcome; a failure is rethrown, otherwise it becomes
        // the coroutine's result.
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }
}
