/*
 * Suspending two-argument lambda that builds a preferences key from keyName and runs a
 * StoreLongAction of that key and value through Clock.execute, on a FlowSource that
 * ContextFlowFactory makes from the holder's context. create copies the key name, holder and value
 * into a new instance, which invoke then starts with Unit. The started flag splits the first run
 * from a resumption after Clock.execute suspended. A null context ends the first run with an
 * uninitialized-property exception.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LaunchSessionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements SuspendFunction2 {
    public boolean started;
    public final long value;
    public final ContextHolder3 holder;
    public final String keyName;

    public LaunchSessionCoroutine(String keyName, ContextHolder3 holder, long value, Continuation continuation) {
        super(2, continuation);
        this.keyName = keyName;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchSessionCoroutine(this.keyName, this.holder, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy from create, so started is never shared between invocations.
        Object invokeSuspend = ((LaunchSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (!this.started) {
            kotlin.ResultKt.throwOnFailure(obj);
            String name = this.keyName;
            Preferences.Key key = new Preferences.Key(name);
            Context context = this.holder.context;
            // The context is read from the holder at run time, not captured at construction, so it
            // may still be null here.
            if (context != null) {
                FlowSource flow = ContextFlowFactory.forContext(context);
                long value = this.value;
                StoreLongAction action = new StoreLongAction(key, value, null);
                // Set before the call so that, if Clock.execute suspends, the resumed invocation
                // takes the second branch instead of running the store again.
                this.started = true;
                Object result = Clock.execute(flow, action, this);
                // The suspended marker is passed up so the caller waits; any other value is the
                // finished result.
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return result;
            }
            int seed = DzStrUtils.opaqueValue();
            String s = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("(*5-$/1127-<5", 25) : ".!!$4*'";
            // always throws
            Intrinsics.throwUninitializedPropertyAccessException(DzStrUtils.decode(109, s));
            throw null;
        } else if (this.started) {
            kotlin.ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            int seed = DzStrUtils.opaqueValue();
            String s = seed * 3 % seed != 0
                    ? ClientStreamTracer$1.equals("ji=6*\"&& //.+) (\u007f$.%97gf>255>3?mj;4=rp ", 12)
                    : "yzpq>ko!%qavsjm.*iika}u15zzcy|}>:luiv?#.0,11/)-";
            throw new IllegalStateException(DzStrUtils.decode(26, s));
        }
    }
}
