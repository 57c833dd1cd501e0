/*
 * One suspend lambda class plays four roles by its kind byte: kinds 1 and 3 call repeatOnLifecycle
 * with a fresh instance of kind minus one as the block, and that inner kind 0 or 2 collects a
 * view-model flow into a StyleMenuCollector. invokeSuspend is a two-step state machine: the first
 * call starts the work, and a call after suspension only checks the result.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The language list's (StyleMenuFragment4) collectors, as LifecycleStateJob starts the language page's: kind 1 (from
// onCreate) collects the menu header's back signal while the page is started (kind 0), kind 3 (from onViewCreated) the
// header's buttons while it is resumed (kind 2); StyleMenuCollector kinds 3 and 4 answer them.
public final class StyleLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set before the first suspension point, so the resumed call takes the finishing branch
     * instead of starting the work again.
     */
    public boolean started;
    public final byte kind;
    public final StyleMenuFragment4 owner;

    public StyleLoadCoroutine(StyleMenuFragment4 owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StyleLoadCoroutine(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StyleLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        StyleMenuFragment4 fragment = this.owner;
        if (this.started) {
            ResultKt.throwOnFailure(result);
            // For kinds 0 and 2 a normal return from collect cannot happen under the Kotlin types,
            // so it is reported with KotlinNothingValueException; kinds 1 and 3 end with Unit once
            // repeatOnLifecycle returns, which it does when the lifecycle is destroyed.
            if (this.kind == 0 || this.kind == 2) {
                throw new kotlin.KotlinNothingValueException();
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        this.started = true;
        switch (this.kind) {
            case 0:
            case 2: {
                kotlinx.coroutines.flow.Flow flow = this.kind == 0
                        ? fragment.getViewModel().sessionHolder.updates
                        : fragment.getViewModel().session;
                StyleMenuCollector collector = new StyleMenuCollector(fragment, (byte) (this.kind == 0 ? 3 : 4));
                if (FlowCollector.collect(flow, collector, this) == suspended) {
                    return suspended;
                }
                throw new kotlin.KotlinNothingValueException();
            }
            default: {
                // Kind 1 pairs STARTED with a kind 0 block and kind 3 pairs RESUMED with a kind 2
                // block; repeatOnLifecycle starts the block each time the fragment reaches that
                // state and cancels it when it falls below.
                Lifecycle.State state = this.kind == 1 ? Lifecycle.State.STARTED : Lifecycle.State.RESUMED;
                // No continuation is given here; repeatOnLifecycle supplies one when it runs the
                // block, through invoke and create.
                StyleLoadCoroutine block = new StyleLoadCoroutine(fragment, null, (byte) (this.kind - 1));
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
