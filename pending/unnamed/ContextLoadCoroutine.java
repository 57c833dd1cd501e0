/*
 * Suspendable two-argument block that reads one preference entry. On first run it turns the string
 * key into a preferences key, takes the context from the host, and hands a ResumableAction
 * carrying that key and the forceRefresh flag to BitmapCropper.runInContext, with itself as
 * continuation. The resumed flag records that this call was made, so the next invokeSuspend only
 * rethrows a failure or returns the delivered result. invoke builds a fresh instance through
 * create before running it, so each call starts unresumed.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextLoadCoroutine extends SuspendLambda implements SuspendFunction2
{
    public final String key;
    public boolean resumed;
    public final ContextHolder3 host;
    public final boolean forceRefresh;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (!resumed) {
            kotlin.ResultKt.throwOnFailure(o);
            final Preferences.Key fieldKey = CollectionUtils.toFieldKey(key);
            final Context context = host.context;
            if (context != null) {
                // Set before the call because runInContext may suspend; the resume then re-enters
                // invokeSuspend and must take the second branch instead of starting again.
                resumed = true;
                return BitmapCropper.runInContext(ContextFlowFactory.create(context), new ResumableAction(fieldKey, forceRefresh, null), (Continuation)this);
            }
            Checks.throwUninitialized(ClientStreamTracer$1.equals("", 333));
            throw null;
        }
        kotlin.ResultKt.throwOnFailure(o);
        return o;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ContextLoadCoroutine)create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ContextLoadCoroutine(key, host, forceRefresh, continuation);
    }
    
    public ContextLoadCoroutine(final String key, final ContextHolder3 host, final boolean forceRefresh, final Continuation continuation) {
        super(2, (Continuation)continuation);
        this.key = key;
        this.host = host;
        this.forceRefresh = forceRefresh;
    }
}
