/*
 * Observes dialog state in two nested coroutine forms selected by variant. Variant 1 calls
 * repeatOnLifecycle on the owner fragment with STARTED and a variant-0 block. As a result, variant
 * 0 runs each time the fragment reaches STARTED, collects the view model's session flow into a
 * DispatchCollector, and is cancelled when the fragment drops below STARTED. The resumed flag
 * records whether the single suspending call has already started, so a later invokeSuspend only
 * checks the result.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final EpubDialogFragment owner;
    public boolean resumed;

    public ObserveStateCoroutine(EpubDialogFragment owner, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ObserveStateCoroutine(this.owner, continuation, (byte) 0);
            default:
                return new ObserveStateCoroutine(this.owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                // Each invocation starts a new coroutine instance with Unit as its first result,
                // so this object's own resumed flag is not shared between runs.
                return ((ObserveStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ObserveStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.resumed) {
                    kotlin.ResultKt.throwOnFailure(result);
                } else if (!this.resumed) {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The view model is obtained lazily here, not in the constructor, so it is not
                    // created until the block first runs.
                    TaggedFlow sessionFlow = ((EpubDialogViewModel) this.owner.viewModelLazy.getValue()).session;
                    // The flag is set before collect is called. If collect suspends, the resumed
                    // invokeSuspend then takes the first branch and only checks the result.
                    this.resumed = true;
                    Object collectResult = sessionFlow.collect(new DispatchCollector(this.owner, (byte) 2), this);
                    // A finished collect returns a value other than COROUTINE_SUSPENDED, and the
                    // coroutine completes at once with Unit.
                    if (collectResult == suspended) {
                        return suspended;
                    }
                } else {
                    int r = ClientStreamTracer$1.equals();
                    String prefix = (r << 2) % r != 0
                            ? StringDecoder.decodeXor(65, "")
                            : "";

                    String message = ClientStreamTracer$1.equals(prefix, 1925);
                    throw new IllegalStateException(message);
                }
                return Unit.INSTANCE;
            default:
                Object suspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.resumed) {
                    kotlin.ResultKt.throwOnFailure(result);
                } else if (!this.resumed) {
                    kotlin.ResultKt.throwOnFailure(result);
                    Lifecycle.State minState = Lifecycle.State.STARTED;
                    // The block is built with a null continuation. repeatOnLifecycle makes its own
                    // copies through create on each start.
                    ObserveStateCoroutine block = new ObserveStateCoroutine(this.owner, null, (byte) 0);
                    this.resumed = true;
                    // repeatOnLifecycle stays suspended until the lifecycle is destroyed. Only
                    // after that can this branch return Unit.
                    Object repeatResult = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, minState, block, this);
                    if (repeatResult == suspended2) {
                        return suspended2;
                    }
                } else {
                    int r2 = StringDecoder.randomPositiveInt();
                    String message = (r2 << 1) % r2 != 0
                            ? ClientStreamTracer$1.equals("", 90)
                            : "";
                    String fullMessage = StringDecoder.decodeXor(4, message);
                    throw new IllegalStateException(fullMessage);
                }
                return Unit.INSTANCE;
        }
    }
}
