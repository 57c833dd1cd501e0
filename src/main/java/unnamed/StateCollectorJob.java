/*
 * Runs the coroutine bodies that tie a WriteMenuFragment's view-model flows to its lifecycle, with
 * one class serving twelve bodies picked by the variant byte. Each odd variant (1, 3, 5, 7, 9) and
 * the default (11) calls repeatOnLifecycle on the fragment and hands it a fresh instance of the
 * even variant one lower. So variant 3 launches variant 2 while the fragment is at least STARTED,
 * and variant 11 launches variant 10 while it is at least RESUMED. Each even variant collects one
 * flow from the fragment's view model into an InputFieldCollector built with its own tag byte, 0
 * to 5. Instances hold only the fragment, the variant and a one-bit resume label, and invoke
 * always runs a fresh copy made by create.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class StateCollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the lambda bodies this instance runs
    public final byte variant;
    /**
     * Resume marker. It is false until the body first runs and is set true just before the
     * suspending call. When the coroutine machinery calls invokeSuspend again with that call's
     * result, the body then takes the resume branch instead of starting a second collection or
     * lifecycle loop.
     */
    public boolean label;
    /**
     * Fragment whose view model supplies the flows and whose lifecycle drives repeatOnLifecycle;
     * it is passed unchanged to every instance that create or the outer variants build.
     */
    public final WriteMenuFragment fragment;

    public StateCollectorJob(WriteMenuFragment writeMenuFragment, Continuation continuation, byte b) {
        // The arity 2 tells the Kotlin runtime the lambda takes a CoroutineScope plus the
        // continuation. The continuation is null when an outer variant builds the template handed
        // to repeatOnLifecycle; the runnable copy gets a real one from create.
        super(2, continuation);
        this.variant = b;
        this.fragment = writeMenuFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same fragment and variant, bound to the given
        // continuation; the scope argument obj is not stored. Any variant outside 0 to 10, for
        // example 12 or -1, becomes 11, which keeps it paired with the default branch of
        // invokeSuspend.
        switch (this.variant) {
            case 0:
                return new StateCollectorJob(this.fragment, continuation, (byte) 0);
            case 1:
                return new StateCollectorJob(this.fragment, continuation, (byte) 1);
            case 2:
                return new StateCollectorJob(this.fragment, continuation, (byte) 2);
            case 3:
                return new StateCollectorJob(this.fragment, continuation, (byte) 3);
            case 4:
                return new StateCollectorJob(this.fragment, continuation, (byte) 4);
            case 5:
                return new StateCollectorJob(this.fragment, continuation, (byte) 5);
            case 6:
                return new StateCollectorJob(this.fragment, continuation, (byte) 6);
            case 7:
                return new StateCollectorJob(this.fragment, continuation, (byte) 7);
            case 8:
                return new StateCollectorJob(this.fragment, continuation, (byte) 8);
            case 9:
                return new StateCollectorJob(this.fragment, continuation, (byte) 9);
            case 10:
                return new StateCollectorJob(this.fragment, continuation, (byte) 10);
            default:
                return new StateCollectorJob(this.fragment, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point the coroutine library calls with (scope, continuation). Each branch makes a
        // fresh copy through create, so the template's own label is never flipped, and starts the
        // copy with Unit as its initial result. The branches differ only in their case label.
        switch (this.variant) {
            case 0:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCollectorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case is the same two-step state machine. On the first call label is false, so the
        // body checks obj for a failure, sets label and makes its one suspending call, returning
        // COROUTINE_SUSPENDED if that call parks. On the later call label is true and obj holds
        // the call's outcome.
        switch (this.variant) {
            case 0:
                // Fetched on each call and compared by identity with the suspending call's return
                // value, which tells a real suspension apart from an immediate result.
                Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z = this.label;
                WriteMenuFragment writeMenuFragment = this.fragment;
                if (z) {
                    if (!z) {
                        int seed = StringCipher.seed();
                        throw new IllegalStateException(StringCipher.decode(6, (seed << 2) % seed != 0 ? StringCipher.decode(85, "") : ""));
                    }
                    // Resume path: a failure from collect is rethrown here and ends this body. One
                    // example is the CancellationException delivered when repeatOnLifecycle
                    // cancels the block as the fragment falls below STARTED.
                    ResultKt.throwOnFailure(obj);
                } else {
                    // First call: obj is the Unit passed in by invoke, so this only throws if a
                    // failure result was supplied.
                    ResultKt.throwOnFailure(obj);
                    // titleSource is read each time the body starts, so every re-entry into
                    // STARTED begins collecting from whatever holder the view model has then; the
                    // collector gets tag 0.
                    StateFlowHolder stateFlowHolder = writeMenuFragment.getViewModel().titleSource;
                    InputFieldCollector inputFieldCollector = new InputFieldCollector(writeMenuFragment, (byte) 0);
                    // Must be set before collect: if collect suspends, the next invokeSuspend has
                    // to land in the resume branch.
                    this.label = true;
                    if (FlowCollector.collect(stateFlowHolder.flow, inputFieldCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached only when collect returns, or resumes, without a failure; the body then
                // calls Checks.unreachable() and yields null rather than Unit.
                Checks.unreachable();
                return null;
            case 1:
                Object coroutineSingletons2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z2 = this.label;
                WriteMenuFragment writeMenuFragment2 = this.fragment;
                if (z2) {
                    if (!z2) {
                        int key = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals((key << 2) % key != 0 ? StringCipher.decode(48, "") : "", 4));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Set before repeatOnLifecycle for the same reason as in the collectors: a
                    // suspension must resume into the branch that only checks for failure.
                    this.label = true;
                    // Launches variant 0 under repeatOnLifecycle, which starts the title
                    // collection each time the fragment reaches STARTED and cancels it when the
                    // fragment drops below. The call suspends until the lifecycle is destroyed.
                    // The template has a null continuation because repeatOnLifecycle runs it
                    // through invoke, which copies it via create.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment2, Lifecycle.State.STARTED, new StateCollectorJob(writeMenuFragment2, (Continuation) null, (byte) 0), this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // Produced once repeatOnLifecycle returns, which in androidx happens after the
                // fragment's lifecycle reaches DESTROYED.
                return Unit.INSTANCE;
            case 2:
                Object coroutineSingletons3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z3 = this.label;
                WriteMenuFragment writeMenuFragment3 = this.fragment;
                if (z3) {
                    if (!z3) {
                        int seed = StringCipher.seed();
                        throw new IllegalStateException(StringCipher.decode(285, (seed << 1) % seed != 0 ? StringCipher.decode(45, "") : ""));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Same shape as variant 0, but for contentSource with collector tag 1.
                    StateFlowHolder stateFlowHolder2 = writeMenuFragment3.getViewModel().contentSource;
                    InputFieldCollector inputFieldCollector2 = new InputFieldCollector(writeMenuFragment3, (byte) 1);
                    this.label = true;
                    if (FlowCollector.collect(stateFlowHolder2.flow, inputFieldCollector2, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                Checks.unreachable();
                return null;
            case 3:
                Object coroutineSingletons4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z4 = this.label;
                WriteMenuFragment writeMenuFragment4 = this.fragment;
                if (z4) {
                    if (!z4) {
                        int seed = StringCipher.seed();
                        throw new IllegalStateException(StringCipher.decode(6, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 63) : ""));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = true;
                    // Keeps variant 2's content collection alive only while the fragment is at
                    // least STARTED, the way variant 1 does for the title.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment4, Lifecycle.State.STARTED, new StateCollectorJob(writeMenuFragment4, (Continuation) null, (byte) 2), this) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Object coroutineSingletons5 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z5 = this.label;
                WriteMenuFragment writeMenuFragment5 = this.fragment;
                if (z5) {
                    if (!z5) {
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 1) % key;
                        throw new IllegalStateException(ClientStreamTracer$1.equals(check != 0 ? StringCipher.decode(72, "") : "", 98));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // loadingSource is collected with tag 2; like the other collectors it is
                    // restarted from scratch on each STARTED entry.
                    StateFlowHolder stateFlowHolder3 = writeMenuFragment5.getViewModel().loadingSource;
                    InputFieldCollector inputFieldCollector3 = new InputFieldCollector(writeMenuFragment5, (byte) 2);
                    this.label = true;
                    if (FlowCollector.collect(stateFlowHolder3.flow, inputFieldCollector3, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                Checks.unreachable();
                return null;
            case 5:
                Object coroutineSingletons6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z6 = this.label;
                WriteMenuFragment writeMenuFragment6 = this.fragment;
                if (z6) {
                    if (!z6) {
                        int seed = StringCipher.seed();
                        int check = seed * 5 % seed;
                        throw new IllegalStateException(StringCipher.decode(-18, check == 0 ? "" : StringCipher.decode(107, "")));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = true;
                    // Pairs with variant 4 under STARTED; the result is held in n only to compare
                    // it with the suspension marker.
                    Object n = RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment6, Lifecycle.State.STARTED, new StateCollectorJob(writeMenuFragment6, (Continuation) null, (byte) 4), this);
                    if (n == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Object coroutineSingletons7 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z7 = this.label;
                WriteMenuFragment writeMenuFragment7 = this.fragment;
                if (z7) {
                    if (!z7) {
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 2) % key;
                        throw new IllegalStateException(ClientStreamTracer$1.equals(check == 0 ? "" : StringCipher.decode(103, ""), 2695));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // eventSource is a FlowHolder rather than a StateFlowHolder as in variants 0
                    // to 4, but it is read through the same flow field; the collector gets tag 3.
                    FlowHolder readonlySharedFlow = writeMenuFragment7.getViewModel().eventSource;
                    InputFieldCollector inputFieldCollector4 = new InputFieldCollector(writeMenuFragment7, (byte) 3);
                    this.label = true;
                    Object collect = FlowCollector.collect(readonlySharedFlow.flow, inputFieldCollector4, this);
                    if (collect == coroutineSingletons7) {
                        return coroutineSingletons7;
                    }
                }
                Checks.unreachable();
                return null;
            case 7:
                Object coroutineSingletons8 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z8 = this.label;
                WriteMenuFragment writeMenuFragment8 = this.fragment;
                if (z8) {
                    if (!z8) {
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 1) % key;
                        throw new IllegalStateException(ClientStreamTracer$1.equals(check != 0 ? ClientStreamTracer$1.equals("", 20) : "", 713));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = true;
                    // Variant 7 drives variant 6's event collection under STARTED and returns Unit
                    // only once repeatOnLifecycle finishes.
                    Object n2 = RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment8, Lifecycle.State.STARTED, new StateCollectorJob(writeMenuFragment8, (Continuation) null, (byte) 6), this);
                    if (n2 == coroutineSingletons8) {
                        return coroutineSingletons8;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Object coroutineSingletons9 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z9 = this.label;
                WriteMenuFragment writeMenuFragment9 = this.fragment;
                if (z9) {
                    if (!z9) {
                        int seed = StringCipher.seed();
                        int check = seed * 5 % seed;
                        throw new IllegalStateException(StringCipher.decode(4, check == 0 ? "" : StringCipher.decode(50, "")));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Unlike the other collectors, this one reads prefs.updates from the view
                    // model and casts it to a kotlinx SharedFlow before collecting. The cast
                    // throws ClassCastException if updates holds some other type. The collector
                    // gets tag 4.
                    kotlinx.coroutines.flow.SharedFlow sharedFlowCore = (kotlinx.coroutines.flow.SharedFlow) writeMenuFragment9.getViewModel().prefs.updates;
                    InputFieldCollector inputFieldCollector5 = new InputFieldCollector(writeMenuFragment9, (byte) 4);
                    this.label = true;
                    Object collect2 = FlowCollector.collect(sharedFlowCore, inputFieldCollector5, this);
                    if (collect2 == coroutineSingletons9) {
                        return coroutineSingletons9;
                    }
                }
                Checks.unreachable();
                return null;
            case 9:
                Object coroutineSingletons10 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z10 = this.label;
                WriteMenuFragment writeMenuFragment10 = this.fragment;
                if (z10) {
                    if (!z10) {
                        int seed = StringCipher.seed();
                        int check = seed * 5 % seed;
                        throw new IllegalStateException(StringCipher.decode(703, check == 0 ? "" : ClientStreamTracer$1.equals("", 26)));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = true;
                    // Variant 9 launches variant 8 so the preference updates are collected only
                    // while the fragment is at least STARTED.
                    Object n3 = RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment10, Lifecycle.State.STARTED, new StateCollectorJob(writeMenuFragment10, (Continuation) null, (byte) 8), this);
                    if (n3 == coroutineSingletons10) {
                        return coroutineSingletons10;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Object coroutineSingletons11 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z11 = this.label;
                WriteMenuFragment writeMenuFragment11 = this.fragment;
                if (z11) {
                    if (!z11) {
                        int seed = StringCipher.seed();
                        int check = (seed << 2) % seed;
                        throw new IllegalStateException(StringCipher.decode(315, check == 0 ? "" : StringCipher.decode(30, "")));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // titleLoader is collected with tag 5, the highest tag here; within this class
                    // the body is launched only by the default branch's RESUMED loop.
                    FlowHolder readonlySharedFlow2 = writeMenuFragment11.getViewModel().titleLoader;
                    InputFieldCollector inputFieldCollector6 = new InputFieldCollector(writeMenuFragment11, (byte) 5);
                    this.label = true;
                    Object collect3 = FlowCollector.collect(readonlySharedFlow2.flow, inputFieldCollector6, this);
                    if (collect3 == coroutineSingletons11) {
                        return coroutineSingletons11;
                    }
                }
                Checks.unreachable();
                return null;
            default:
                Object coroutineSingletons12 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean z12 = this.label;
                WriteMenuFragment writeMenuFragment12 = this.fragment;
                if (z12) {
                    if (!z12) {
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 2) % key;
                        throw new IllegalStateException(ClientStreamTracer$1.equals(check == 0 ? "" : ClientStreamTracer$1.equals("", 37), -7));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = true;
                    // The default variant is the only one gated on RESUMED rather than STARTED.
                    // Variant 10 therefore collects only while the fragment is resumed and is
                    // cancelled as soon as it pauses.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(writeMenuFragment12, Lifecycle.State.RESUMED, new StateCollectorJob(writeMenuFragment12, (Continuation) null, (byte) 10), this) == coroutineSingletons12) {
                        return coroutineSingletons12;
                    }
                }
                // Like the other lifecycle variants, this returns Unit only after
                // repeatOnLifecycle has finished.
                return Unit.INSTANCE;
        }
    }
}
