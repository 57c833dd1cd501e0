/*
 * Runs the coroutine bodies that tie a StyleMenuFragment's view-model flows to its lifecycle, with
 * one body per variant byte. Variants 1 and 3 and any other value pass repeatOnLifecycle either
 * STARTED or RESUMED and a fresh child job of variant 0, 2 or 4. Those even variants collect one
 * view-model flow into a StyleMenuCollector. Each instance is a one-shot state machine: invoke
 * builds a fresh instance through create and runs invokeSuspend on it, and the started flag
 * decides whether a call is the first run or a resumption.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * False until the first invokeSuspend call begins its suspending work. It is set just before
     * that call, so a later resumption takes the branch that only checks the result.
     */
    public boolean started;
    /**
     * Selects the body run by invokeSuspend and is copied unchanged into each instance made by
     * create. Any value outside 0 to 4, negative bytes included, behaves as 5.
     */
    public final byte variant;
    /**
     * Fragment whose view model supplies the flows and whose lifecycle drives repeatOnLifecycle;
     * it is shared with child jobs and collectors.
     */
    public final StyleMenuFragment owner;

    /**
     * Arity 2 matches the scope and continuation taken by invoke. The continuation is null for the
     * child templates built in invokeSuspend, which invoke later turns into runnable copies.
     */
    public LifecycleStateJob(StyleMenuFragment styleMenuFragment, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.owner = styleMenuFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new LifecycleStateJob(this.owner, continuation, (byte) 0);
            case 1:
                return new LifecycleStateJob(this.owner, continuation, (byte) 1);
            case 2:
                return new LifecycleStateJob(this.owner, continuation, (byte) 2);
            case 3:
                return new LifecycleStateJob(this.owner, continuation, (byte) 3);
            case 4:
                return new LifecycleStateJob(this.owner, continuation, (byte) 4);
            default:
                return new LifecycleStateJob(this.owner, continuation, (byte) 5);
        }
    }

    @Override // SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        final StyleMenuFragment styleMenuFragment = this.owner;
        // Each variant starts its work on the first run; when resumed it only rethrows a failed result.
        switch (this.variant) {
            case 0:
                // When a callee returns this exact marker object, the coroutine has paused and
                // this frame must return the marker unchanged.
                Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    // Rethrows if the coroutine was started with a failure result, before any work
                    // begins.
                    ResultKt.throwOnFailure(obj);
                    kotlinx.coroutines.flow.Flow flow = styleMenuFragment.getViewModel().indicatorState.flow;
                    StyleMenuCollector collector = new StyleMenuCollector(styleMenuFragment, (byte) 0);
                    this.started = true;
                    // Collection suspends for as long as the flow keeps emitting, and returning
                    // the marker hands control back until resumption.
                    if (FlowCollector.collect(flow, collector, this) == obj2) {
                        return obj2;
                    }
                    // The code treats collection ending without suspending as impossible, so a
                    // normal return is reported as a Nothing-value error.
                    throw new kotlin.KotlinNothingValueException();
                } else if (!this.started) {
                    // unreachable: started is either false or true
                    int key = ClientStreamTracer$1.equals();
                    int check = (key << 2) % key;
                    String s = check == 0 ? "" : ClientStreamTracer$1.equals("", 106);
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 141));
                } else {
                    // On resumption obj carries the collection's outcome: a failure is rethrown,
                    // and a success is again treated as impossible.
                    ResultKt.throwOnFailure(obj);
                    throw new kotlin.KotlinNothingValueException();
                }

            case 1:
                Object obj3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    this.started = true;
                    // repeatOnLifecycle runs the variant 0 child each time the fragment reaches at
                    // least STARTED and cancels it when the state drops below that. The indicator
                    // flow is therefore collected only while the fragment is started.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(styleMenuFragment, lifecycleState, new LifecycleStateJob(styleMenuFragment, null, (byte) 0), this) == obj3) {
                        return obj3;
                    }
                    // Reached when repeatOnLifecycle completes without suspending, so the job
                    // finishes with Unit.
                    return Unit.INSTANCE;
                } else if (!this.started) {
                    int key = ClientStreamTracer$1.equals();
                    int check = key * 5 % key;
                    String s = check != 0 ? StringDecoder.decode(100, "") : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 279));
                } else {
                    // Resumed after repeatOnLifecycle returns: a failure is rethrown, otherwise
                    // the job ends with Unit.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

            case 2:
                Object obj4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(obj);
                    // Same pattern as variant 0, but it reads flowHolder and uses collector
                    // variant 1.
                    kotlinx.coroutines.flow.Flow flow = styleMenuFragment.getViewModel().flowHolder.flow;
                    StyleMenuCollector collector = new StyleMenuCollector(styleMenuFragment, (byte) 1);
                    this.started = true;
                    if (FlowCollector.collect(flow, collector, this) == obj4) {
                        return obj4;
                    }
                    throw new kotlin.KotlinNothingValueException();
                } else if (!this.started) {
                    int key = StringDecoder.key();
                    int check = key * 5 % key;
                    String s = check != 0 ? StringDecoder.decode(88, "") : "";
                    throw new IllegalStateException(StringDecoder.decode(4, s));
                } else {
                    ResultKt.throwOnFailure(obj);
                    throw new kotlin.KotlinNothingValueException();
                }

            case 3:
                Object obj5 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State lifecycleState2 = Lifecycle.State.RESUMED;
                    this.started = true;
                    // Runs the variant 2 child only while the fragment is at least RESUMED.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(styleMenuFragment, lifecycleState2, new LifecycleStateJob(styleMenuFragment, null, (byte) 2), this) == obj5) {
                        return obj5;
                    }
                    return Unit.INSTANCE;
                } else if (!this.started) {
                    int key = ClientStreamTracer$1.equals();
                    int check = (key << 2) % key;
                    String s = check == 0 ? "" : StringDecoder.decode(63, "");
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 16));
                } else {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

            case 4:
                Object obj6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(obj);
                    // Same pattern again, with flowHolder2 and collector variant 2.
                    kotlinx.coroutines.flow.Flow flow = styleMenuFragment.getViewModel().flowHolder2.flow;
                    StyleMenuCollector collector = new StyleMenuCollector(styleMenuFragment, (byte) 2);
                    this.started = true;
                    if (FlowCollector.collect(flow, collector, this) == obj6) {
                        return obj6;
                    }
                    throw new kotlin.KotlinNothingValueException();
                } else if (!this.started) {
                    int key = StringDecoder.key();
                    int check = (key << 1) % key;
                    String s = check == 0 ? "" : StringDecoder.decode(122, "");
                    throw new IllegalStateException(StringDecoder.decode(285, s));
                } else {
                    ResultKt.throwOnFailure(obj);
                    throw new kotlin.KotlinNothingValueException();
                }

            default:
                Object obj7 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (!this.started) {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State lifecycleState3 = Lifecycle.State.RESUMED;
                    this.started = true;
                    // Pairs RESUMED with the variant 4 child, so flowHolder2 is collected only
                    // while the fragment is resumed.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(styleMenuFragment, lifecycleState3, new LifecycleStateJob(styleMenuFragment, null, (byte) 4), this) == obj7) {
                        return obj7;
                    }
                    return Unit.INSTANCE;
                } else if (!this.started) {
                    int key = StringDecoder.key();
                    int check = key * 3 % key;
                    String s = check == 0 ? "" : StringDecoder.decode(126, "");
                    throw new IllegalStateException(StringDecoder.decode(-11, s));
                } else {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

        }
    }
}
