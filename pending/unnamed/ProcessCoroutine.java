/*
 * Suspend lambda with two variants chosen by the action byte. Variant 0 calls the owner's
 * three-argument scope function with the value collector and a stored object. Variant 1 collects
 * the owner's flow through a ScopedFlowCollector bound to the coroutine scope passed in as the
 * receiver. Each invoke builds a fresh copy through create and runs that copy's invokeSuspend at
 * once, and the started flag tells a first run apart from a resumption after suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final byte action;
    public final ValueCollector startDeferred;
    public final ScopedCollector owner;
    /**
     * For variant 0 this is the object handed to the scope function, fixed at construction; for
     * variant 1, create fills it with the receiver, which invokeSuspend later casts to
     * CoroutineScope.
     */
    public Object templateCollector;
    // Set before the first suspension, so a resumption only returns.
    public boolean started;

    public ProcessCoroutine(ScopedCollector scopedCollector, ValueCollector valueCollector, Object obj, Continuation continuation) {
        super(2, continuation);
        this.action = 0;
        this.owner = scopedCollector;
        this.startDeferred = valueCollector;
        this.templateCollector = obj;
    }

    public ProcessCoroutine(ScopedCollector scopedCollector, ValueCollector valueCollector, Continuation continuation) {
        super(2, continuation);
        this.action = 1;
        this.owner = scopedCollector;
        this.startDeferred = valueCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                return new ProcessCoroutine(this.owner, this.startDeferred, this.templateCollector, continuation);
            default:
                ProcessCoroutine processCoroutine = new ProcessCoroutine(this.owner, this.startDeferred, continuation);
                processCoroutine.templateCollector = obj;
                return processCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                return ((ProcessCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProcessCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.action) {
            case 0:
                Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // On resumption, obj carries the result of the suspended call; throwOnFailure
                // rethrows it if it is a failure, and otherwise the lambda completes with Unit
                // without calling again.
                if (this.started) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                Function3 channel2 = this.owner.scope;
                ValueCollector valueCollector = this.startDeferred;
                Object obj3 = this.templateCollector;
                this.started = true;
                // Returning the COROUTINE_SUSPENDED marker tells the caller that this lambda has
                // suspended; any other return value means the call finished without suspending.
                if (channel2.invoke(valueCollector, obj3, this) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            default:
                Object obj4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.started) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.templateCollector;
                ValueRef valueRef = new ValueRef();
                Flow flow = this.owner.flow;
                // A new ValueRef is made on each run, so the collector never shares that holder
                // with another invocation.
                ScopedFlowCollector collector = new ScopedFlowCollector(valueRef, coroutineScope, this.owner, this.startDeferred);
                this.started = true;
                if (flow.collect(collector, this) == obj4) {
                    return obj4;
                }
                return Unit.INSTANCE;
        }
    }
}
