/*
 * Eight coroutine bodies in one SuspendLambda, chosen by variant, that tie a
 * ReadingSettingsFragment's view-model flows to its lifecycle. Variants 7, 5, 3 and 1 call
 * repeatOnLifecycle on the fragment with RESUMED, RESUMED, STARTED and STARTED, passing a block of
 * variant 6, 4, 2 or 0. Variants 6, 4, 2 and 0 each collect one view-model flow into a
 * StateCollector of variant 3, 2, 1 or 0. invoke always goes through create, so each run uses a
 * fresh instance with started false. The started flag is the only resume state: false on the first
 * invokeSuspend call and true when resumed after a suspension.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The arity 2 given to the superclass matches invoke's two arguments; the first of them is never
 * read, because create ignores it.
 */
public final class LifecycleCollectorJob extends SuspendLambda implements SuspendFunction2 {
    // selects which of the eight lambda bodies this instance runs
    public final byte variant;
    /**
     * Set to true just before the suspending call, so a later invokeSuspend on the same instance
     * takes the completion path instead of starting the call again.
     */
    public boolean started;
    /**
     * Source of the view model whose flows are collected, and the lifecycle owner handed to
     * repeatOnLifecycle.
     */
    public final ReadingSettingsFragment fragment;

    /**
     * The continuation may be null for the blocks built inside invokeSuspend; those reach
     * invokeSuspend only through a copy made by create, which supplies a real continuation.
     */
    public LifecycleCollectorJob(final ReadingSettingsFragment readingSettingsFragment, final Continuation continuation, final byte variant) {
        super(2, (Continuation) continuation);
        this.variant = variant;
        this.fragment = readingSettingsFragment;
    }

    /**
     * Copies this job with the given continuation and the same variant, giving a new instance
     * whose started flag is false; the first argument is ignored. The default branch covers 7 and
     * every value outside 0 to 6, so a variant of 9, for example, would yield a copy of variant 7.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.variant) {
            default: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 7);
            }
            case 6: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 6);
            }
            case 5: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 5);
            }
            case 4: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 4);
            }
            case 3: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 3);
            }
            case 2: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 2);
            }
            case 1: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 1);
            }
            case 0: {
                return new LifecycleCollectorJob(this.fragment, (Continuation) continuation, (byte) 0);
            }
        }
    }

    /**
     * Builds a fresh copy through create and starts it with Unit as the incoming result, returning
     * either COROUTINE_SUSPENDED or the body's final value; o2 is cast to Continuation without a
     * check, so it must be the caller's continuation.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((LifecycleCollectorJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * On the first call, with started false, it sets started and makes one suspending call,
     * returning COROUTINE_SUSPENDED if that call suspends. When resumed, with started true, it
     * rethrows any failure carried in o and then finishes. Variants 7, 5, 3 and 1 finish with
     * Unit; variants 6, 4, 2 and 0 call CodedHandler.throwCodedException and return null.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        byte variant = this.variant;
        // Stays null; variants 6, 4, 2 and 0 return it after throwCodedException.
        Object result = null;
        ReadingSettingsFragment fragment = this.fragment;
        switch (variant) {
            // Variant 7: keeps restarting the secondary-state collection while the fragment is
            // resumed.
            default: {
                // Sentinel that is compared by identity with the result of the suspending call.
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                // First call only: with started false the inner loop is skipped and the block
                // below returns on every path it takes.
                if (!started) {
                    entry: while (true) {
                        // The sum differs from 157, so this branch is always taken.
                        if (157 + 322 != 157) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            // On a first call o is the Unit passed by invoke, so this passes
                            // unless a failure was handed in directly.
                            ResultKt.throwOnFailure(o);
                            Lifecycle.State state = Lifecycle.State.RESUMED;
                            // Block for repeatOnLifecycle: it is invoked each time the fragment
                            // reaches RESUMED, and each invoke makes a new variant-6 copy, so a
                            // fresh collection starts every time and is cancelled when the
                            // fragment leaves RESUMED.
                            LifecycleCollectorJob block = new LifecycleCollectorJob(fragment, null, (byte) 6);
                            // Set before the call so that a resume after suspension takes the
                            // completion path below.
                            this.started = true;
                            // Passing this as the continuation makes repeatOnLifecycle resume this
                            // same instance; it finishes only once the lifecycle is destroyed,
                            // after suspending in the meantime.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this);
                            // When suspended, the nested loops return the sentinel at once; any
                            // other outcome breaks out to the Unit return.
                            if (outcome == coroutine_SUSPENDED) {
                                while (true) {
                                    if (308 + 527 != 308) {
                                        do {
                                            if (outcome == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                        } while (outcome == coroutine_SUSPENDED);
                                        if (outcome != coroutine_SUSPENDED) {
                                            break;
                                        }
                                        return coroutine_SUSPENDED;
                                    }
                                }
                            }
                            // repeatOnLifecycle finished without suspending, as when the lifecycle
                            // is already destroyed at the time of the call.
                            Object unit = Unit.INSTANCE;
                            return unit;
                        }
                    }
                }
                // On a resumed call started is true, so control passes this loop and goes on to
                // the failure check below.
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        // If seed returns 0, the remainder on the next line throws
                        // ArithmeticException before any message is built.
                        int value = StringDecoder.seed();
                        int i = (value << 2) % value;
                        String s;
                        pick: {
                            if (i == 0) {
                                probe: while (true) {
                                    if (273 + 463 != 273) {
                                        while (i != 0) {
                                            if (i == 0) {
                                                continue;
                                            }
                                            if (i != 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = "";
                                        break pick;
                                    }
                                }
                            }
                            s = ClientStreamTracer$1.equals("", 81);
                        }
                        String message = StringDecoder.decode(-66, s);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resumed after repeatOnLifecycle ended: rethrow a failure carried in o, otherwise
                // finish with Unit.
                ResultKt.throwOnFailure(o);
                coroutine_SUSPENDED = Unit.INSTANCE;
                return coroutine_SUSPENDED;
            }
            // Variant 6: collects the view model's secondaryState flow into a variant-3
            // StateCollector; it runs as the block of variant 7.
            case 6: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (425 + 678 != 425) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            // Same first-call path as variant 7, but the suspending call is a flow
                            // collection that lives inside the enclosing repeatOnLifecycle block.
                            ResultKt.throwOnFailure(o);
                            // The holder's flow field is the source handed to collect, not the
                            // holder itself.
                            FlowHolder wrapper = fragment.getViewModel().secondaryState;
                            StateCollector collector = new StateCollector(fragment, (byte) 3);
                            // Marked before collecting, so a resume after the collection ends
                            // lands on the completion path.
                            this.started = true;
                            // If the collection is cancelled because the fragment leaves RESUMED,
                            // that cancellation comes back as a failure in o on resume.
                            Object outcome = FlowCollector.collect(wrapper.flow, collector, this);
                            // If collect returned without suspending, the code calls
                            // CodedHandler.throwCodedException and returns null; if it suspended,
                            // the sentinel goes back to the caller.
                            if (outcome != coroutine_SUSPENDED) {
                                while (true) {
                                    if (47 + 66 != 47) {
                                        do {
                                            if (outcome != coroutine_SUSPENDED) {
                                                CodedHandler.throwCodedException();
                                                return result;
                                            }
                                        } while (outcome != coroutine_SUSPENDED);
                                        if (outcome == coroutine_SUSPENDED) {
                                            return coroutine_SUSPENDED;
                                        }
                                        CodedHandler.throwCodedException();
                                        return result;
                                    }
                                }
                            }
                            // collect suspended: the sentinel goes up so this child coroutine
                            // stays parked until collect resumes it.
                            return coroutine_SUSPENDED;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int value = StringDecoder.seed();
                        int i = (value << 2) % value;
                        String s;
                        pick: {
                            if (i != 0) {
                                probe: while (true) {
                                    if (411 + 450 != 411) {
                                        while (i == 0) {
                                            if (i != 0) {
                                                continue;
                                            }
                                            if (i == 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = StringDecoder.decode(45, "");
                                        break pick;
                                    }
                                }
                            }
                            s = "";
                        }
                        String message = StringDecoder.decode(-57, s);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resumed after collect ended: a failure such as cancellation is rethrown here; a
                // normal end goes on to throwCodedException.
                ResultKt.throwOnFailure(o);
                CodedHandler.throwCodedException();
                // Reached only if throwCodedException returns, and then yields null.
                return result;
            }
            // Variant 5: the same RESUMED state as variant 7, but the block is variant 4, so the
            // primary-state collection is what restarts on each resume.
            case 5: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (439 + 523 != 439) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            Lifecycle.State state = Lifecycle.State.RESUMED;
                            // repeatOnLifecycle's invoke makes a variant-4 copy each time, so each
                            // return to RESUMED starts a new primaryState collection.
                            LifecycleCollectorJob block = new LifecycleCollectorJob(fragment, null, (byte) 4);
                            // Flag set first so the resume is recognised.
                            this.started = true;
                            // Gives a non-sentinel value only when it ends without suspending.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this);
                            // Only the sentinel is returned from inside the loop; other outcomes
                            // break to the Unit return.
                            if (outcome == coroutine_SUSPENDED) {
                                while (true) {
                                    if (303 + 494 != 303) {
                                        do {
                                            if (outcome == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                        } while (outcome == coroutine_SUSPENDED);
                                        if (outcome != coroutine_SUSPENDED) {
                                            break;
                                        }
                                        return coroutine_SUSPENDED;
                                    }
                                }
                            }
                            Object unit = Unit.INSTANCE;
                            return unit;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        // Here the number comes from ClientStreamTracer$1.equals() instead of
                        // seed; a zero result makes the remainder below throw ArithmeticException.
                        int value = ClientStreamTracer$1.equals();
                        int i = value * 5 % value;
                        String s;
                        pick: {
                            if (i != 0) {
                                probe: while (true) {
                                    if (101 + 216 != 101) {
                                        while (i == 0) {
                                            if (i != 0) {
                                                continue;
                                            }
                                            if (i == 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = StringDecoder.decode(119, "");
                                        break pick;
                                    }
                                }
                            }
                            s = "";
                        }
                        String message = ClientStreamTracer$1.equals(s, 4);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Completion after resume, as in variant 7: rethrow from o, otherwise Unit.
                ResultKt.throwOnFailure(o);
                coroutine_SUSPENDED = Unit.INSTANCE;
                return coroutine_SUSPENDED;
            }
            // Variant 4: collects primaryState's flow into a variant-2 StateCollector while the
            // block started by variant 5 is active.
            case 4: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (164 + 361 != 164) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            // primaryState is a holder like secondaryState; its flow field is the
                            // source.
                            FlowHolder wrapper = fragment.getViewModel().primaryState;
                            StateCollector collector = new StateCollector(fragment, (byte) 2);
                            // Marked before collecting, as in every variant.
                            this.started = true;
                            // Suspends until the flow ends or until the block is cancelled when
                            // the fragment leaves RESUMED.
                            Object outcome = FlowCollector.collect(wrapper.flow, collector, this);
                            // A non-sentinel outcome leads to throwCodedException and a null
                            // result, as in variant 6.
                            if (outcome != coroutine_SUSPENDED) {
                                while (true) {
                                    if (306 + 410 != 306) {
                                        do {
                                            if (outcome != coroutine_SUSPENDED) {
                                                CodedHandler.throwCodedException();
                                                return result;
                                            }
                                        } while (outcome != coroutine_SUSPENDED);
                                        if (outcome == coroutine_SUSPENDED) {
                                            return coroutine_SUSPENDED;
                                        }
                                        CodedHandler.throwCodedException();
                                        return result;
                                    }
                                }
                            }
                            // Sentinel: the coroutine stays suspended while collect delivers
                            // values to the collector.
                            return coroutine_SUSPENDED;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        // A zero seed makes the remainder below throw ArithmeticException.
                        int value = StringDecoder.seed();
                        int i = value * 3 % value;
                        String s;
                        pick: {
                            if (i == 0) {
                                probe: while (true) {
                                    if (270 + 363 != 270) {
                                        while (i != 0) {
                                            if (i == 0) {
                                                continue;
                                            }
                                            if (i != 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = "";
                                        break pick;
                                    }
                                }
                            }
                            s = ClientStreamTracer$1.equals("", 97);
                        }
                        String message = StringDecoder.decode(43, s);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resume path: rethrow a failure in o, then call throwCodedException, then return
                // null if that returns.
                ResultKt.throwOnFailure(o);
                CodedHandler.throwCodedException();
                return result;
            }
            // Variant 3: repeats its block each time the fragment reaches STARTED, a span from
            // onStart to onStop that is wider than RESUMED.
            case 3: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (209 + 376 != 209) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            // STARTED means the block is cancelled at onStop rather than at
                            // onPause.
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            // Variant-2 block; each invoke by repeatOnLifecycle turns it into a
                            // fresh copy with its own continuation.
                            LifecycleCollectorJob block = new LifecycleCollectorJob(fragment, null, (byte) 2);
                            // The same ordering holds here: the flag is set before the call.
                            this.started = true;
                            // Suspends until the fragment's lifecycle is destroyed; an immediate
                            // return yields Unit below.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this);
                            if (outcome == coroutine_SUSPENDED) {
                                while (true) {
                                    if (181 + 398 != 181) {
                                        do {
                                            if (outcome == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                        } while (outcome == coroutine_SUSPENDED);
                                        if (outcome != coroutine_SUSPENDED) {
                                            break;
                                        }
                                        return coroutine_SUSPENDED;
                                    }
                                }
                            }
                            Object unit = Unit.INSTANCE;
                            return unit;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int value = StringDecoder.seed();
                        int i = value * 3 % value;
                        String s;
                        pick: {
                            if (i != 0) {
                                probe: while (true) {
                                    if (179 + 400 != 179) {
                                        while (i == 0) {
                                            if (i != 0) {
                                                continue;
                                            }
                                            if (i == 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = StringDecoder.decode(87, "");
                                        break pick;
                                    }
                                }
                            }
                            s = "";
                        }
                        String message = StringDecoder.decode(28, s);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resumed after repeatOnLifecycle ended: rethrow any failure, else Unit.
                ResultKt.throwOnFailure(o);
                coroutine_SUSPENDED = Unit.INSTANCE;
                return coroutine_SUSPENDED;
            }
            // Variant 2: collects the view model's stateHolder, read directly as a Flow with no
            // holder, into a variant-1 StateCollector.
            case 2: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (280 + 427 != 280) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            // Unlike variants 4 and 6, this source is itself a Flow field, so it
                            // goes to collect as is.
                            kotlinx.coroutines.flow.Flow source = fragment.getViewModel().stateHolder;
                            StateCollector collector = new StateCollector(fragment, (byte) 1);
                            // Flag set before the call, as in the other variants.
                            this.started = true;
                            // Runs as the block of variant 3, so it is cancelled when the fragment
                            // drops below STARTED.
                            Object outcome = FlowCollector.collect(source, collector, this);
                            // A return without suspension leads to throwCodedException and null.
                            if (outcome != coroutine_SUSPENDED) {
                                while (true) {
                                    if (437 + 461 != 437) {
                                        do {
                                            if (outcome != coroutine_SUSPENDED) {
                                                CodedHandler.throwCodedException();
                                                return result;
                                            }
                                        } while (outcome != coroutine_SUSPENDED);
                                        if (outcome == coroutine_SUSPENDED) {
                                            return coroutine_SUSPENDED;
                                        }
                                        CodedHandler.throwCodedException();
                                        return result;
                                    }
                                }
                            }
                            // Sentinel: the collection keeps this coroutine suspended.
                            return coroutine_SUSPENDED;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        // As in variant 5, the number comes from ClientStreamTracer$1.equals();
                        // zero makes the remainder throw ArithmeticException.
                        int value = ClientStreamTracer$1.equals();
                        int i = (value << 2) % value;
                        String s;
                        pick: {
                            if (i != 0) {
                                probe: while (true) {
                                    if (244 + 289 != 244) {
                                        while (i == 0) {
                                            if (i != 0) {
                                                continue;
                                            }
                                            if (i == 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = StringDecoder.decode(89, "");
                                        break pick;
                                    }
                                }
                            }
                            s = "";
                        }
                        String message = ClientStreamTracer$1.equals(s, 3);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resume path: a cancellation or other failure in o is rethrown here before
                // throwCodedException.
                ResultKt.throwOnFailure(o);
                CodedHandler.throwCodedException();
                return result;
            }
            // Variant 1: runs the variant-0 block each time the fragment reaches STARTED, so the
            // page configuration collection restarts on every onStart.
            case 1: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (217 + 316 != 217) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            // Variant-0 block; repeatOnLifecycle's invoke copies it, so each
                            // onStart begins a new pageConfigFlow collection.
                            LifecycleCollectorJob block = new LifecycleCollectorJob(fragment, null, (byte) 0);
                            this.started = true;
                            // Gives a non-sentinel value only when it finishes without suspending,
                            // as when the lifecycle is already destroyed.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, block, this);
                            // The sentinel goes up at once; anything else ends with Unit below.
                            if (outcome == coroutine_SUSPENDED) {
                                while (true) {
                                    if (180 + 292 != 180) {
                                        do {
                                            if (outcome == coroutine_SUSPENDED) {
                                                return coroutine_SUSPENDED;
                                            }
                                        } while (outcome == coroutine_SUSPENDED);
                                        if (outcome != coroutine_SUSPENDED) {
                                            break;
                                        }
                                        return coroutine_SUSPENDED;
                                    }
                                }
                            }
                            Object unit = Unit.INSTANCE;
                            return unit;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int value = StringDecoder.seed();
                        int i = (value << 2) % value;
                        String s;
                        pick: {
                            if (i == 0) {
                                probe: while (true) {
                                    if (239 + 435 != 239) {
                                        while (i != 0) {
                                            if (i == 0) {
                                                continue;
                                            }
                                            if (i != 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = "";
                                        break pick;
                                    }
                                }
                            }
                            s = ClientStreamTracer$1.equals("", 83);
                        }
                        String message = StringDecoder.decode(64, s);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resumed after the lifecycle ended: rethrow a failure in o, else Unit.
                ResultKt.throwOnFailure(o);
                coroutine_SUSPENDED = Unit.INSTANCE;
                return coroutine_SUSPENDED;
            }
            // Variant 0: collects pageConfigFlow into a variant-0 StateCollector, with one check
            // on collect's outcome in place of the nested loops used by variants 6, 4 and 2.
            case 0: {
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    entry: while (true) {
                        if (243 + 291 != 243) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break entry;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(o);
                            // The source is the view model's MutableStateFlow itself, passed to
                            // collect with no holder.
                            kotlinx.coroutines.flow.MutableStateFlow updates = fragment.getViewModel().pageConfigFlow;
                            StateCollector collector = new StateCollector(fragment, (byte) 0);
                            // Flag set before collecting so the resume takes the completion path.
                            this.started = true;
                            // Only the sentinel is checked here: any other outcome goes straight
                            // to throwCodedException and a null result.
                            if (FlowCollector.collect(updates, collector, this) == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                            CodedHandler.throwCodedException();
                            return result;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        // A zero from ClientStreamTracer$1.equals() makes the remainder below
                        // throw ArithmeticException.
                        int value = ClientStreamTracer$1.equals();
                        int i = (value << 1) % value;
                        String s;
                        pick: {
                            if (i == 0) {
                                probe: while (true) {
                                    if (62 + 155 != 62) {
                                        while (i != 0) {
                                            if (i == 0) {
                                                continue;
                                            }
                                            if (i != 0) {
                                                break probe;
                                            }
                                            break;
                                        }
                                        s = "";
                                        break pick;
                                    }
                                }
                            }
                            s = StringDecoder.decode(71, "");
                        }
                        String message = ClientStreamTracer$1.equals(s, 2021);
                        throw new IllegalStateException(message);
                    }
                    break;
                }
                // Resume path: a failure in o, such as a cancellation when the fragment leaves
                // STARTED, is rethrown before throwCodedException.
                ResultKt.throwOnFailure(o);
                CodedHandler.throwCodedException();
                return result;
            }
        }
    }
}
