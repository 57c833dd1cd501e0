/*
 * Runs one of eight suspend bodies chosen by caseIndex, all bound to the same host fragment. Odd
 * cases 1, 3 and 5 call repeatOnLifecycle with STARTED, and case 7 (the default) calls it with
 * RESUMED; each passes a new instance of the next lower even case as the block. Even cases 0, 2, 4
 * and 6 each collect one flow from the host's view model into a StateEmitter built with variant 0
 * to 3. repeatOnLifecycle drives the block through invoke, which calls create and then
 * invokeSuspend, and the started field splits invokeSuspend into a first-run path and a resume
 * path.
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
import kotlinx.coroutines.CoroutineScope;

// 生成的 Kotlin Lambda 辅助类
public final class LifecycleCoroutine extends SuspendLambda implements SuspendFunction2 {
    // set once the body has reached its suspending call
    public boolean started;
    /**
     * Selects which of the eight bodies create, invoke and invokeSuspend run. Values 0 to 6 pick
     * their own case, and any other value falls to the default branch, which behaves as case 7.
     */
    public final byte caseIndex;
    /**
     * Fragment passed as the lifecycle owner to repeatOnLifecycle in the odd cases and asked for
     * its view model's flows in the even cases; every copy made by create keeps this same host.
     */
    public final StyleMenuFragment3 host;

    /**
     * The arity 2 given to SuspendLambda matches invoke's two arguments, the scope and the
     * continuation. The continuation may be null, as when an odd case builds the block it hands to
     * repeatOnLifecycle; that block acts only as a template, and each run gets a fresh copy from
     * create.
     */
    public LifecycleCoroutine(final StyleMenuFragment3 styleMenuFragment3, final Continuation continuation, final byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.host = styleMenuFragment3;
    }

    /**
     * Builds a fresh instance with the same host and caseIndex, bound to the given continuation;
     * the first argument is ignored. Cases 0 to 6 copy their own index, but the default branch
     * always writes 7, so an instance with, say, caseIndex 9 yields a copy with caseIndex 7, which
     * runs the same default body. A fresh copy matters because started is per-instance state and
     * begins false only on a new object.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        Continuation continuation2 = null;
        switch (caseIndex) {
            case 0:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)0);
                return continuation2;
            case 1:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)1);
                return continuation2;
            case 2:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)2);
                return continuation2;
            case 3:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)3);
                return continuation2;
            case 4:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)4);
                return continuation2;
            case 5:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)5);
                return continuation2;
            case 6:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)6);
                return continuation2;
            default:
                continuation2 = new LifecycleCoroutine(this.host, continuation, (byte)7);
                return continuation2;
        }
    }

    /**
     * Entry point used when the lambda is called as a two-argument function, for example by
     * repeatOnLifecycle each time the lifecycle reaches the target state. Every branch does the
     * same thing: it casts the arguments to CoroutineScope and Continuation (a wrong type throws
     * ClassCastException), makes a fresh copy through create and starts it by calling
     * invokeSuspend with Unit. The result is either COROUTINE_SUSPENDED or the body's final value.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (caseIndex) {
            case 0:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LifecycleCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Coroutine state machine with two states per case, kept in the started field. On first entry
     * started is false, so the body checks result, sets started and makes its one suspending call.
     * If that call suspends, COROUTINE_SUSPENDED goes back to the caller and the coroutine
     * machinery later calls invokeSuspend again with the outcome. On that second entry started is
     * true, so the first block is skipped and the resume path at the end of the case runs. Even
     * cases end with null and odd cases with Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Value returned by the even cases when collection finishes; it stays null throughout.
        Object none = null;
        switch (this.caseIndex) {
            case 0: {
                // Sentinel compared by identity against the suspending call's result to tell a
                // suspension apart from a finished call.
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Snapshot of the field taken once, so the branch below depends only on whether
                // this instance has already suspended.
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        // The sum is larger than its first term, so this test always holds. With
                        // started false, the inner loop is not entered and control goes straight
                        // to the collection below.
                        if (256 + 470 != 256) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            // Rethrows the exception held in result if the coroutine was started
                            // with a failure, before any work is done.
                            ResultKt.throwOnFailure(result);
                            // Case 0 collects the view model's stateFlow and delivers each value
                            // to a StateEmitter of variant 0 built on the same host.
                            FlowHolder holder = this.host.getViewModel().stateFlow;
                            StateEmitter stateEmitter = new StateEmitter(this.host, (byte)0);
                            // Set before the suspending call so that, when collect suspends and
                            // invokeSuspend is called again later, the resume path runs instead of
                            // a second collection. Setting it after the call would be too late,
                            // because the method returns COROUTINE_SUSPENDED from inside the if.
                            this.started = true;
                            // Passing this as the continuation means a suspension resumes this
                            // same instance. If collect suspends, the sentinel is returned; if it
                            // finishes without suspending, onCollectEnd runs and null is returned.
                            if (FlowCollector.collect(holder.flow, stateEmitter, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            FlowTermination.onCollectEnd();
                            return none;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = (seed << 1) % seed;
                        String message;
                        decode: {
                            if (check == 0) {
                                pick: while (true) {
                                    if (130 + 330 != 130) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = "";
                                        break decode;
                                    }
                                }
                            }
                            message = StringDecoder.decodeXor(3, "");
                        }
                        String decoded = StringDecoder.decodeXor(1, message);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path, taken when started was already true. Result now carries the outcome
                // of the suspended collect, so a failure there is rethrown here; otherwise
                // onCollectEnd runs and the body ends with null, matching the non-suspended finish
                // above.
                ResultKt.throwOnFailure(result);
                FlowTermination.onCollectEnd();
                return none;
            }
            case 1: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (262 + 275 != 262) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 1 is the lifecycle wrapper for case 0. While the host is at
                            // least STARTED, repeatOnLifecycle runs a case 0 block; it cancels
                            // that block when the lifecycle drops below STARTED and starts a fresh
                            // copy when it returns.
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            // Built with a null continuation as a template only. repeatOnLifecycle
                            // calls its invoke, and create gives each run its own instance with
                            // started false.
                            LifecycleCoroutine block = new LifecycleCoroutine(this.host, null, (byte)0);
                            this.started = true;
                            // This instance is the continuation, so when repeatOnLifecycle ends
                            // after suspending, invokeSuspend is re-entered with started true.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(this.host, state, block, this);
                            // If repeatOnLifecycle suspended, the nested loops return the sentinel
                            // on their first pass; otherwise the method falls through to return
                            // Unit. For example, when the host's lifecycle is already DESTROYED
                            // the call returns without suspending, and the body ends with Unit at
                            // once.
                            if (outcome == coroutineSuspended) {
                                while (true) {
                                    if (109 + 255 != 109) {
                                        do {
                                            if (outcome == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } while (outcome == coroutineSuspended);
                                        if (outcome != coroutineSuspended) {
                                            break;
                                        }
                                        return coroutineSuspended;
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
                        int seed = StringDecoder.seed();
                        int check = (seed << 1) % seed;
                        String message;
                        decode: {
                            if (check == 0) {
                                pick: while (true) {
                                    if (382 + 610 != 382) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = "";
                                        break decode;
                                    }
                                }
                            }
                            message = ClientStreamTracer$1.equals("", 67);
                        }
                        String decoded = StringDecoder.decodeXor(51, message);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 1. It rethrows a failure from repeatOnLifecycle; otherwise
                // it reuses the coroutineSuspended local to hold Unit, which is what an odd case
                // returns.
                ResultKt.throwOnFailure(result);
                coroutineSuspended = Unit.INSTANCE;
                return coroutineSuspended;
            }
            case 2: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (72 + 262 != 72) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 2 collects the flow held by the view model's secondState into a
                            // StateEmitter of variant 1. The cast to Flow throws
                            // ClassCastException if that value is not a Flow.
                            kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.host.getViewModel().secondState.flow;
                            StateEmitter stateEmitter = new StateEmitter(this.host, (byte)1);
                            // Same ordering as case 0: started must be true before collect can
                            // suspend.
                            this.started = true;
                            Object outcome = FlowCollector.collect(flow, stateEmitter, this);
                            // This is the inverse of case 0's test. A non-suspended result runs
                            // onCollectEnd and returns null through the nested loops on their
                            // first pass; a suspended one skips them and returns the sentinel
                            // below.
                            if (outcome != coroutineSuspended) {
                                while (true) {
                                    if (383 + 512 != 383) {
                                        do {
                                            if (outcome != coroutineSuspended) {
                                                FlowTermination.onCollectEnd();
                                                return none;
                                            }
                                        } while (outcome != coroutineSuspended);
                                        if (outcome == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        FlowTermination.onCollectEnd();
                                        return none;
                                    }
                                }
                            }
                            return coroutineSuspended;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = seed * 5 % seed;
                        String message;
                        decode: {
                            if (check != 0) {
                                pick: while (true) {
                                    if (310 + 373 != 310) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = StringDecoder.decodeXor(74, "");
                                        break decode;
                                    }
                                }
                            }
                            message = "";
                        }
                        String decoded = StringDecoder.decodeXor(139, message);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 2, the same as case 0's: rethrow a collection failure,
                // otherwise run onCollectEnd and return null.
                ResultKt.throwOnFailure(result);
                FlowTermination.onCollectEnd();
                return none;
            }
            case 3: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (487 + 568 != 487) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 3 wraps case 2 the same way case 1 wraps case 0, keeping the
                            // secondState collection alive only while the host is at least
                            // STARTED.
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            LifecycleCoroutine block = new LifecycleCoroutine(this.host, null, (byte)2);
                            this.started = true;
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(this.host, state, block, this);
                            if (outcome == coroutineSuspended) {
                                while (true) {
                                    if (51 + 217 != 51) {
                                        do {
                                            if (outcome == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } while (outcome == coroutineSuspended);
                                        if (outcome != coroutineSuspended) {
                                            break;
                                        }
                                        return coroutineSuspended;
                                    }
                                }
                            }
                            // Reached only when repeatOnLifecycle returned without suspending;
                            // Unit is the finished value of the odd cases.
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
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String message;
                        decode: {
                            if (check != 0) {
                                pick: while (true) {
                                    if (267 + 427 != 267) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = ClientStreamTracer$1.equals("", 3);
                                        break decode;
                                    }
                                }
                            }
                            message = "";
                        }
                        String decoded = ClientStreamTracer$1.equals(message, 105);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 3: the repeatOnLifecycle outcome arrives in result and is
                // checked before Unit is returned.
                ResultKt.throwOnFailure(result);
                coroutineSuspended = Unit.INSTANCE;
                return coroutineSuspended;
            }
            case 4: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (134 + 243 != 134) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 4 collects the view model's eventFlow into a StateEmitter of
                            // variant 2. It uses the same started ordering and result handling as
                            // case 2.
                            FlowHolder holder = this.host.getViewModel().eventFlow;
                            StateEmitter stateEmitter = new StateEmitter(this.host, (byte)2);
                            this.started = true;
                            Object outcome = FlowCollector.collect(holder.flow, stateEmitter, this);
                            if (outcome != coroutineSuspended) {
                                while (true) {
                                    if (264 + 322 != 264) {
                                        do {
                                            if (outcome != coroutineSuspended) {
                                                FlowTermination.onCollectEnd();
                                                return none;
                                            }
                                        } while (outcome != coroutineSuspended);
                                        if (outcome == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        FlowTermination.onCollectEnd();
                                        return none;
                                    }
                                }
                            }
                            return coroutineSuspended;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String message;
                        decode: {
                            if (check != 0) {
                                pick: while (true) {
                                    if (478 + 493 != 478) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = ClientStreamTracer$1.equals("", 83);
                                        break decode;
                                    }
                                }
                            }
                            message = "";
                        }
                        String decoded = ClientStreamTracer$1.equals(message, 2135);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 4: rethrow a collection failure, otherwise run onCollectEnd
                // and return null.
                ResultKt.throwOnFailure(result);
                FlowTermination.onCollectEnd();
                return none;
            }
            case 5: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (328 + 576 != 328) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 5 wraps case 4, so eventFlow is collected only while the host
                            // is at least STARTED.
                            Lifecycle.State state = Lifecycle.State.STARTED;
                            LifecycleCoroutine block = new LifecycleCoroutine(this.host, null, (byte)4);
                            this.started = true;
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(this.host, state, block, this);
                            if (outcome == coroutineSuspended) {
                                while (true) {
                                    if (258 + 435 != 258) {
                                        do {
                                            if (outcome == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } while (outcome == coroutineSuspended);
                                        if (outcome != coroutineSuspended) {
                                            break;
                                        }
                                        return coroutineSuspended;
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
                        int seed = StringDecoder.seed();
                        int check = seed * 5 % seed;
                        String message;
                        decode: {
                            if (check == 0) {
                                pick: while (true) {
                                    if (274 + 484 != 274) {
                                        while (check != 0) {
                                            if (check == 0) {
                                                continue;
                                            }
                                            if (check != 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = "";
                                        break decode;
                                    }
                                }
                            }
                            message = StringDecoder.decodeXor(62, "");
                        }
                        String decoded = StringDecoder.decodeXor(68, message);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 5, which returns Unit after checking the repeatOnLifecycle
                // outcome.
                ResultKt.throwOnFailure(result);
                coroutineSuspended = Unit.INSTANCE;
                return coroutineSuspended;
            }
            case 6: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (205 + 231 != 205) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // Case 6 collects the view model's valueEvents into a StateEmitter of
                            // variant 3, following the same pattern as cases 2 and 4.
                            FlowHolder holder = this.host.getViewModel().valueEvents;
                            StateEmitter stateEmitter = new StateEmitter(this.host, (byte)3);
                            this.started = true;
                            Object outcome = FlowCollector.collect(holder.flow, stateEmitter, this);
                            if (outcome != coroutineSuspended) {
                                while (true) {
                                    if (162 + 358 != 162) {
                                        do {
                                            if (outcome != coroutineSuspended) {
                                                FlowTermination.onCollectEnd();
                                                return none;
                                            }
                                        } while (outcome != coroutineSuspended);
                                        if (outcome == coroutineSuspended) {
                                            return coroutineSuspended;
                                        }
                                        FlowTermination.onCollectEnd();
                                        return none;
                                    }
                                }
                            }
                            return coroutineSuspended;
                        }
                    }
                }
                while (!started) {
                    if (started) {
                        continue;
                    }
                    if (!started) {
                        int seed = StringDecoder.seed();
                        int check = seed * 5 % seed;
                        String message;
                        decode: {
                            if (check != 0) {
                                pick: while (true) {
                                    if (137 + 248 != 137) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = ClientStreamTracer$1.equals("", 45);
                                        break decode;
                                    }
                                }
                            }
                            message = "";
                        }
                        String decoded = StringDecoder.decodeXor(61, message);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for case 6: rethrow a collection failure, otherwise run onCollectEnd
                // and return null.
                ResultKt.throwOnFailure(result);
                FlowTermination.onCollectEnd();
                return none;
            }
            default: {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean started = this.started;
                if (!started) {
                    start: while (true) {
                        if (312 + 370 != 312) {
                            while (started) {
                                if (!started) {
                                    continue;
                                }
                                if (started) {
                                    break start;
                                }
                                break;
                            }
                            ResultKt.throwOnFailure(result);
                            // The default case is the only wrapper that uses RESUMED. Its case 6
                            // block starts when the host is resumed and is cancelled as soon as
                            // the host leaves that state. For example, a host going from RESUMED
                            // back to STARTED stops the valueEvents collection, while the blocks
                            // run by cases 1, 3 and 5 keep going.
                            Lifecycle.State state = Lifecycle.State.RESUMED;
                            LifecycleCoroutine block = new LifecycleCoroutine(this.host, null, (byte)6);
                            this.started = true;
                            // Any caseIndex outside 0 to 6 runs this call, since create maps such
                            // values to 7 and this branch takes everything not matched above.
                            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(this.host, state, block, this);
                            if (outcome == coroutineSuspended) {
                                while (true) {
                                    if (234 + 339 != 234) {
                                        do {
                                            if (outcome == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        } while (outcome == coroutineSuspended);
                                        if (outcome != coroutineSuspended) {
                                            break;
                                        }
                                        return coroutineSuspended;
                                    }
                                }
                            }
                            // Reached when repeatOnLifecycle finished without suspending.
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
                        int seed = ClientStreamTracer$1.equals();
                        int check = (seed << 2) % seed;
                        String message;
                        decode: {
                            if (check != 0) {
                                pick: while (true) {
                                    if (420 + 596 != 420) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break pick;
                                            }
                                            break;
                                        }
                                        message = ClientStreamTracer$1.equals("", 66);
                                        break decode;
                                    }
                                }
                            }
                            message = "";
                        }
                        String decoded = ClientStreamTracer$1.equals(message, 2989);
                        throw new IllegalStateException(decoded);
                    }
                    break;
                }
                // Resume path for the default case: it rethrows a failure from repeatOnLifecycle,
                // and otherwise ends with Unit like cases 1, 3 and 5.
                ResultKt.throwOnFailure(result);
                coroutineSuspended = Unit.INSTANCE;
                return coroutineSuspended;
            }
        }
    }
}
