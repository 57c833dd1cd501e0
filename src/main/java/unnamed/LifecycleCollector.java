/*
 * Runs a set of coroutine bodies for a SearchFragment, chosen by a byte state. Each even state
 * from 0 to 10 collects one view-model flow into a ScreenStateCollector whose variant is the state
 * halved; for example, state 8 feeds uiState to variant 4. Each odd state, and any other value,
 * passes the state one lower to repeatOnLifecycle on the fragment. An instance built with a null
 * continuation only serves as a template: invoke copies it through create, and invokeSuspend runs
 * the copy. The started flag records whether the body's single suspending call has already been
 * made.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda whose body is picked by state; the fragment and the state are
 * fixed at construction and carried into every copy that create makes.
 */
public final class LifecycleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set once the first step has run, so a later call resumes instead of starting again.
    public boolean started;
    /**
     * Selects the body: 0, 2, 4, 6, 8 and 10 collect a flow, while 1, 3, 5, 7, 9 and everything
     * else wrap the state one lower; create and invokeSuspend both send any value outside 0 to 10
     * down the default path, as state 11.
     */
    public final byte state;
    /**
     * Supplies the view model whose flows are read, receives collected values through
     * ScreenStateCollector, and provides the lifecycle that gates the odd states.
     */
    public final SearchFragment owner;

    /**
     * The continuation may be null when the instance is only a block template for
     * repeatOnLifecycle; such a template is never resumed itself, since invoke first copies it
     * through create.
     */
    public LifecycleCollector(SearchFragment owner, Continuation continuation, byte state) {
        // Arity 2 matches Function2: a receiver scope plus the continuation.
        super(2, continuation);
        this.state = state;
        this.owner = owner;
    }

    /**
     * Builds a fresh, unstarted instance with the same owner and state, bound to the given
     * continuation, so each launch gets its own started flag. The value argument is ignored. Each
     * branch passes a constant equal to its case label, and the default branch turns any state
     * below 0 or above 10 into 11.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.state) {
            case 0: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)0);
                break;
            case 1: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)1);
                break;
            case 2: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)2);
                break;
            case 3: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)3);
                break;
            case 4: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)4);
                break;
            case 5: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)5);
                break;
            case 6: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)6);
                break;
            case 7: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)7);
                break;
            case 8: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)8);
                break;
            case 9: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)9);
                break;
            case 10: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)10);
                break;
            default: 
                continuation = new LifecycleCollector(this.owner, continuation, (byte)11);
        }

        return continuation;
    }

    /**
     * Entry point for coroutine builders and for repeatOnLifecycle. It casts the scope to
     * CoroutineScope, which throws ClassCastException for any other type. It then copies this
     * lambda through create and starts the copy with Unit as its first result. The return is
     * either COROUTINE_SUSPENDED or the body's final value, and every branch does the same work.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object result;
        switch (this.state) {
            case 0: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 1: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 2: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 3: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 4: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 8: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 9: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            case 10: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default: 
                result = ((LifecycleCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        return result;
    }

    /**
     * Runs one step of the body chosen by state. On the first call started is false, so the body
     * checks the incoming result, sets started and makes its one suspending call. If that call
     * suspends, the sentinel is returned, and the coroutine machinery calls this method again
     * later with the outcome, which then takes the started branch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        SearchFragment owner = this.owner;
        Object will;
        boolean resumed;
        int seed;
        String message;
        switch (this.state) {
            case 0: 
                // The suspension sentinel, compared by identity against the return of each
                // suspending call below.
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals((seed << 1) % seed != 0
                                ? ClientStreamTracer$1.equals("", 24) : "", 5);
                        throw new IllegalStateException(message);
                    }
                    // On resumption, result carries the outcome of the suspended call;
                    // throwOnFailure rethrows it if that call failed, otherwise the body falls
                    // through to its ending.
                    ResultKt.throwOnFailure(result);
                } else {
                    // A start with a failed result aborts before any subscription is made.
                    ResultKt.throwOnFailure(result);
                    // State 0 reads events and feeds each value to collector variant 0.
                    StateFlow primaryState = owner.getViewModel().events;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 0);
                    // The flag has to be set before the call: if collect suspends, the method
                    // returns at once, so an assignment placed after the call would never run and
                    // a resume would subscribe a second time.
                    this.started = true;
                    // collect returns the sentinel when it parks waiting for values; that sentinel
                    // is passed straight up so the caller knows this coroutine is suspended.
                    if (FlowCollector.collect(primaryState, collector, this) == will) {
                        return will;
                    }
                }

                // The code treats normal completion of this collection as unexpected and hands
                // that case to Checks.unreachable; the null after it is returned only if that call
                // returns.
                Checks.unreachable();
                return null;
            // State 1 wraps state 0: repeatOnLifecycle launches a copy of the block each time the
            // fragment reaches STARTED and cancels it when the lifecycle drops below STARTED, so
            // events is collected only while the fragment is at least started.
            case 1: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals(seed * 3 % seed != 0
                                ? ClientStreamTracer$1.equals("", 38) : "", 50);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    // The null continuation is replaced on each launch, because the launch goes
                    // through invoke or create, which bind the real one.
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 0);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                // repeatOnLifecycle returns only once the lifecycle is destroyed, so Unit here
                // marks the end of the whole observation.
                return Unit.INSTANCE;
            // State 2 reads content into collector variant 1 and is wrapped by state 3.
            case 2: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals((seed << 2) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 103), 89);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    StateFlow secondaryState = owner.getViewModel().content;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 1);
                    this.started = true;
                    if (FlowCollector.collect(secondaryState, collector, this) == will) {
                        return will;
                    }
                }

                Checks.unreachable();
                return null;
            // Worked example for state 3: STARTED, then STOPPED, then STARTED again yields two
            // separate copies of state 2, each subscribing to content afresh, with the first
            // cancelled at the stop.
            case 3: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : StringDecoder.decode(115, ""), 4);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 2);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                return Unit.INSTANCE;
            // State 4 reads loading into collector variant 2 and is wrapped by state 5.
            case 4: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals(seed * 5 % seed != 0
                                ? StringDecoder.decode(106, "") : "", 161);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    StateFlow tertiaryState = owner.getViewModel().loading;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 2);
                    this.started = true;
                    if (FlowCollector.collect(tertiaryState, collector, this) == will) {
                        return will;
                    }
                }

                Checks.unreachable();
                return null;
            // State 5 gates state 4 at STARTED, so loading is collected only while the fragment is
            // at least started.
            case 5: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = StringDecoder.seed();
                        message = StringDecoder.decode(134, (seed << 2) % seed == 0
                                ? "" : StringDecoder.decode(29, ""));
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 4);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                return Unit.INSTANCE;
            // State 6 reads effectFeed, typed as a plain Flow rather than a StateFlow, into
            // collector variant 3; it is wrapped by state 7.
            case 6: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                ? ClientStreamTracer$1.equals("", 45) : "", 3599);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Flow primaryEvents = owner.getViewModel().effectFeed;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 3);
                    this.started = true;
                    if (FlowCollector.collect(primaryEvents, collector, this) == will) {
                        return will;
                    }
                }

                Checks.unreachable();
                return null;
            // State 7 gates state 6 at STARTED, so each restart subscribes to effectFeed anew.
            case 7: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = StringDecoder.seed();
                        message = StringDecoder.decode(39, seed * 3 % seed == 0
                                ? "" : StringDecoder.decode(76, ""));
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 6);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                return Unit.INSTANCE;
            // State 8 reads uiState into collector variant 4 and is wrapped by state 9.
            case 8: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals((seed << 1) % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 64), 5);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Flow events = owner.getViewModel().uiState;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 4);
                    this.started = true;
                    if (FlowCollector.collect(events, collector, this) == will) {
                        return will;
                    }
                }

                Checks.unreachable();
                return null;
            // State 9 gates state 8 at STARTED.
            case 9: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = StringDecoder.seed();
                        message = StringDecoder.decode(6, (seed << 1) % seed == 0
                                ? "" : StringDecoder.decode(99, ""));
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 8);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                return Unit.INSTANCE;
            // State 10 reads the events flow of the view model's services object, not the view
            // model's own events, into collector variant 5.
            case 10: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals(seed * 5 % seed == 0
                                ? "" : ClientStreamTracer$1.equals("", 44), 3);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Flow secondaryEvents = owner.getViewModel().services.events;
                    ScreenStateCollector collector = new ScreenStateCollector(owner, (byte) 5);
                    this.started = true;
                    if (FlowCollector.collect(secondaryEvents, collector, this) == will) {
                        return will;
                    }
                }

                Checks.unreachable();
                return null;
            // The default covers state 11 and any value not matched above. Unlike the other
            // wrappers it uses RESUMED, so state 10 runs only between the fragment's resume and
            // pause and restarts on each resume.
            default: 
                will = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                resumed = this.started;
                if (resumed) {
                    if (!resumed) {
                        seed = ClientStreamTracer$1.equals();
                        message = ClientStreamTracer$1.equals((seed << 2) % seed != 0
                                ? StringDecoder.decode(62, "") : "", 120);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
                    // Block for state 10, so the services events flow is the only one tied to
                    // RESUMED rather than STARTED.
                    LifecycleCollector block = new LifecycleCollector(owner, null, (byte) 10);
                    this.started = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, lifecycleState, block, this) == will) {
                        return will;
                    }
                }

                // Reached when repeatOnLifecycle completes without suspending, or after a
                // resumption whose result is not a failure.
                return Unit.INSTANCE;
        }
    }
}
