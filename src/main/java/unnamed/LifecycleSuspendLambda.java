/*
 * Coroutine bodies that tie a MenuTabsFragment's view-model flows to its lifecycle, with kind
 * picking one of four behaviours. Kinds 1 and 3 run repeatOnLifecycle on the fragment at STARTED
 * and RESUMED respectively, each time launching a kind 0 or kind 2 instance. Kind 0 collects the
 * view model's sessionState flow into a ReportStateCollector of kind 0, and kind 2 collects
 * stateFlow into one of kind 1. Each body is a two-step state machine driven by the started flag:
 * the first call starts the suspending work, and the resumed call only checks the result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * False on the first invokeSuspend call and set true just before suspending, so the resumed
     * call takes the completion path.
     */
    public boolean started;
    /**
     * Values 0 to 3 select the body in invokeSuspend; create turns any other value into 3.
     */
    public final byte kind;
    public final MenuTabsFragment fragment;

    public LifecycleSuspendLambda(MenuTabsFragment owner, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.fragment = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies kind and fragment into a fresh instance so every run starts with started false
        // and its own continuation.
        byte b = this.kind;
        MenuTabsFragment obj2 = this.fragment;
        switch (b) {
            case 0:
                return new LifecycleSuspendLambda(obj2, continuation, (byte) 0);
            case 1:
                return new LifecycleSuspendLambda(obj2, continuation, (byte) 1);
            case 2:
                return new LifecycleSuspendLambda(obj2, continuation, (byte) 2);
            default:
                return new LifecycleSuspendLambda(obj2, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches do the same thing: the scope argument is only cast, never used by create,
        // and the new instance runs with Unit as its first input.
        byte b = this.kind;
        return switch (b) {
            case 0 ->
                    ((LifecycleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1 ->
                    ((LifecycleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2 ->
                    ((LifecycleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default ->
                    ((LifecycleSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        MenuTabsFragment obj2 = this.fragment;
        Object obj3 = null;
        switch (b) {
            case 0: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z = this.started;
                if (!z) {
                    // Rethrows if the value passed in carries a failure result, before any work
                    // starts.
                    ResultKt.throwOnFailure(obj);
                    kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) obj2.getViewModel().sessionState.flow;
                    ReportStateCollector mb = new ReportStateCollector(obj2, (byte) 0);
                    this.started = true;
                    // Passes this instance as the continuation; a COROUTINE_SUSPENDED return hands
                    // control back to the caller, which resumes this body later.
                    Object k = FlowCollector.collect(flow, mb, this);
                    if (k == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // Reached only when collect returned without suspending; whatever Errors.fail
                    // does, this body then returns null.
                    Errors.fail();
                    return obj3;
                }
                // never taken: the flag is already set on this path
                if (!z) {
                    int seed = ClientStreamTracer$1.equals();
                    String s = (seed << 1) % seed == 0
                            ? "sp~\u007f4ay7?k\u007fhip{8 cgekwc'/`d}cfk(0f{g|5uxjvoous{"
                            : StringCodec.decode(51, "\"-'8&.!4*%)0(p");
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 16));
                }
                // Resumed path: surfaces a failure from the collection, otherwise falls through to
                // Errors.fail and null as above.
                ResultKt.throwOnFailure(obj);
                Errors.fail();
                return obj3;
            }
            case 1: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z = this.started;
                if (!z) {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    // Built with a null continuation because repeatOnLifecycle calls invoke, which
                    // creates a properly bound copy for each start.
                    LifecycleSuspendLambda lifecycleSuspendLambda = new LifecycleSuspendLambda(obj2, null, (byte) 0);
                    this.started = true;
                    // Runs the kind 0 body each time the fragment reaches STARTED and cancels it
                    // when it drops below; returns once the lifecycle is destroyed.
                    Object n = RepeatOnLifecycleKt.repeatOnLifecycle(obj2, lifecycleState, lifecycleSuspendLambda, this);
                    if (n == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // A direct return means repeatOnLifecycle completed without suspending; the
                    // body ends with Unit.
                    return Unit.INSTANCE;
                }
                // never taken: the flag is already set on this path
                if (!z) {
                    int seed = StringCodec.seed();
                    String s = (seed << 1) % seed == 0
                            ? "dief+xb.(btafyp17z||tnx>8iotlo`!'\u007f`~c,na}\u007fdfzzp"
                            : StringCodec.decode(50, "H~-lr_sm~Sxk");
                    throw new IllegalStateException(StringCodec.decode(775, s));
                }
                // Resumed after repeatOnLifecycle finished; rethrows its failure if any, else
                // completes with Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z = this.started;
                if (!z) {
                    ResultKt.throwOnFailure(obj);
                    // Same shape as kind 0 but reads stateFlow and uses collector kind 1.
                    FlowHolder stateFlow = obj2.getViewModel().stateFlow;
                    ReportStateCollector mb = new ReportStateCollector(obj2, (byte) 1);
                    this.started = true;
                    // Collects the flow held inside the FlowHolder, not the holder itself.
                    Object k = FlowCollector.collect(stateFlow.flow, mb, this);
                    if (k == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    Errors.fail();
                    return obj3;
                }
                // never taken: the flag is already set on this path
                if (!z) {
                    int seed = ClientStreamTracer$1.equals();
                    String s = seed * 5 % seed == 0
                            ? "*+' m: pv 6' ;2\u007fy8>:2,:`f+-2*-\"oi=\"8%n,?#=& <82"
                            : StringCodec.decode(97, "'&!w\u007f \"||pr)|zuaef1n17nmc;oe9dkfc49`d?f");
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 1225));
                }
                ResultKt.throwOnFailure(obj);
                // Completion path mirrors kind 0.
                Errors.fail();
                return obj3;
            }
            default: {
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z = this.started;
                if (!z) {
                    ResultKt.throwOnFailure(obj);
                    // Same as kind 1 but at RESUMED, running the kind 2 body while the fragment is
                    // resumed.
                    Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
                    LifecycleSuspendLambda lifecycleSuspendLambda = new LifecycleSuspendLambda(obj2, null, (byte) 2);
                    this.started = true;
                    Object n = RepeatOnLifecycleKt.repeatOnLifecycle(obj2, lifecycleState, lifecycleSuspendLambda, this);
                    if (n == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return Unit.INSTANCE;
                }
                // never taken: the flag is already set on this path
                if (!z) {
                    int seed = ClientStreamTracer$1.equals();
                    String s = (seed << 2) % seed != 0
                            ? ClientStreamTracer$1.equals("9$$sy  %qr~|*(w|,2ghg6lfmm8m9fign0;651`", 95)
                            : " %)*g<&jl>(=:=4us6008*<z|53(0+$ec3,2/h*%9#8:&>4";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(s, 195));
                }
                // Resumed path: rethrows a failure from repeatOnLifecycle, otherwise ends with
                // Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
