/*
 * Runs one of ten coroutine bodies for a settings fragment, chosen by stateIndex. Odd indices run
 * repeatOnLifecycle on the fragment and hand it a fresh inner instance with the even index just
 * below. Even indices collect one of the fragment view model's flows into a StateAction bound to
 * the fragment. create and invoke copy owner and index into a new instance for each call, and
 * invokeSuspend is the resumable body, which uses launched to tell its first entry from a resume
 * after suspending.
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

public final class ServiceStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * False on first entry to invokeSuspend. It is set true just before the suspending call, so
     * that when the coroutine is resumed with that call's result, the body skips straight to
     * checking the result instead of starting the call again.
     */
    public boolean launched;
    // Selects which of the fragment's observers this block runs
    public final byte stateIndex;
    /**
     * The fragment whose view model supplies the flows and whose lifecycle drives
     * repeatOnLifecycle; every StateAction and inner instance is bound to it.
     */
    public final StyleSettingsFragment owner;

    /**
     * A null continuation is passed for inner instances that serve only as templates;
     * repeatOnLifecycle calls invoke on them, which builds the running instance through create.
     */
    public ServiceStateLambda(StyleSettingsFragment fragment, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.owner = fragment;
    }

    /**
     * Builds a new instance with the same owner and index and the given completion, so each start
     * gets its own launched flag. The default branch maps index 9, and any value outside 0 to 8,
     * onto index 9.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new ServiceStateLambda(this.owner, continuation, (byte) 0);
            case 1:
                return new ServiceStateLambda(this.owner, continuation, (byte) 1);
            case 2:
                return new ServiceStateLambda(this.owner, continuation, (byte) 2);
            case 3:
                return new ServiceStateLambda(this.owner, continuation, (byte) 3);
            case 4:
                return new ServiceStateLambda(this.owner, continuation, (byte) 4);
            case 5:
                return new ServiceStateLambda(this.owner, continuation, (byte) 5);
            case 6:
                return new ServiceStateLambda(this.owner, continuation, (byte) 6);
            case 7:
                return new ServiceStateLambda(this.owner, continuation, (byte) 7);
            case 8:
                return new ServiceStateLambda(this.owner, continuation, (byte) 8);
            default:
                return new ServiceStateLambda(this.owner, continuation, (byte) 9);
        }
    }

    /**
     * Entry point used when the lambda is launched: obj is the CoroutineScope and obj2 the
     * continuation. Every branch does the same thing, creating a fresh instance and running its
     * body with Unit as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 0:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ServiceStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends, and otherwise finishes. Example
     * with stateIndex 5: on first entry it creates an inner instance with index 4 and suspends in
     * repeatOnLifecycle with STARTED. Each time the fragment starts, index 4 collects fontState
     * into StateAction 2. When repeatOnLifecycle finally returns, the resumed body sees launched
     * true and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stateIndex) {
            case 0: {
                // The sentinel is compared by identity against the collect result to detect
                // suspension.
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals(key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals("", 89), 377));
                    }
                    // Resume path: obj is the outcome of the suspended call, and it is rethrown
                    // here if it failed.
                    ResultKt.throwOnFailure(obj);
                } else {
                    // Rethrows if the value passed in is a failure result, before any work starts.
                    ResultKt.throwOnFailure(obj);
                    // Index 0 collects styleState into StateAction 0. Indices 2, 4, 6 and 8 follow
                    // the same shape with other flows and StateAction indices 1 to 4.
                    FlowHolder stateHolder = this.owner.getViewModel().styleState;
                    StateAction trivialExceptionHandlerLambda = new StateAction(this.owner, (byte) 0);
                    // Set before collect so that a later resume takes the launched branch rather
                    // than subscribing a second time.
                    this.launched = true;
                    // When collect suspends, the body leaves here with COROUTINE_SUSPENDED and is
                    // re-entered through invokeSuspend once collection ends or fails.
                    if (FlowCollector.collect(stateHolder.flow, trivialExceptionHandlerLambda, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Reached when collect returns without suspending, or after a resume; the body
                // then calls CodedHandler.throwCodedException and returns null rather than Unit.
                CodedHandler.throwCodedException();
                return null;
            }
            case 1: {
                Object coroutine_suspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = ClientStreamTracer$1.equals();
                        throw new IllegalStateException(ClientStreamTracer$1.equals((key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals("", 18), 178));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The inner block runs only while the fragment is at least STARTED.
                    // repeatOnLifecycle cancels it when the fragment stops and restarts it on the
                    // next start.
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // Index 0 is the even partner of this index 1, so each restart collects
                    // styleState anew.
                    ServiceStateLambda trivialExceptionHandlerLambda2 = new ServiceStateLambda(this.owner, null, (byte) 0);
                    this.launched = true;
                    // The suspend result is compared by identity; any other value means the
                    // lifecycle loop has already finished.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, trivialExceptionHandlerLambda2, this) == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                }
                // Unit is returned once repeatOnLifecycle completes without suspending, or once
                // the resumed call has succeeded.
                return Unit.INSTANCE;
            }
            case 2: {
                Object coroutine_suspended3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = ClientStreamTracer$1.equals();
                        String message = (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 41) : "";
                        throw new IllegalStateException(ClientStreamTracer$1.equals(message, -29));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Index 2 collects the view model's preview flow, cast to Flow, into
                    // StateAction 1.
                    kotlinx.coroutines.flow.Flow flowCollector = (kotlinx.coroutines.flow.Flow) this.owner.getViewModel().preview.flow;
                    StateAction trivialExceptionHandlerLambda3 = new StateAction(this.owner, (byte) 1);
                    this.launched = true;
                    if (FlowCollector.collect(flowCollector, trivialExceptionHandlerLambda3, this) == coroutine_suspended3) {
                        return coroutine_suspended3;
                    }
                }
                // As with index 0, falling through after collect ends in throwCodedException.
                CodedHandler.throwCodedException();
                return null;
            }
            case 3: {
                Object coroutine_suspended4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = StringDecoder.key();
                        String message = (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals("", 120);
                        throw new IllegalStateException(StringDecoder.decode(2223, message));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // Index 3 wraps index 2, so the preview flow is collected only while the
                    // fragment is started.
                    ServiceStateLambda trivialExceptionHandlerLambda4 = new ServiceStateLambda(this.owner, null, (byte) 2);
                    this.launched = true;
                    Object result = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, trivialExceptionHandlerLambda4, this);
                    if (result == coroutine_suspended4) {
                        return coroutine_suspended4;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object coroutine_suspended5 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = ClientStreamTracer$1.equals();
                        String message = key * 5 % key != 0 ? StringDecoder.decode(6, "") : "";
                        throw new IllegalStateException(ClientStreamTracer$1.equals(message, 95));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Index 4 feeds fontState into StateAction 2.
                    FlowHolder stateHolder = this.owner.getViewModel().fontState;
                    StateAction trivialExceptionHandlerLambda5 = new StateAction(this.owner, (byte) 2);
                    this.launched = true;
                    if (FlowCollector.collect(stateHolder.flow, trivialExceptionHandlerLambda5, this) == coroutine_suspended5) {
                        return coroutine_suspended5;
                    }
                }
                CodedHandler.throwCodedException();
                return null;
            }
            case 5: {
                Object coroutine_suspended6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = StringDecoder.key();
                        String message = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 95) : "";
                        throw new IllegalStateException(StringDecoder.decode(143, message));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // Index 5 wraps index 4, restarting fontState collection on each start.
                    ServiceStateLambda trivialExceptionHandlerLambda6 = new ServiceStateLambda(this.owner, null, (byte) 4);
                    this.launched = true;
                    Object result = RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, trivialExceptionHandlerLambda6, this);
                    if (result == coroutine_suspended6) {
                        return coroutine_suspended6;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object coroutine_suspended7 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = StringDecoder.key();
                        String message = key * 5 % key != 0 ? StringDecoder.decode(65, "") : "";
                        throw new IllegalStateException(StringDecoder.decode(285, message));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Index 6 feeds themeState into StateAction 3.
                    FlowHolder stateHolder = this.owner.getViewModel().themeState;
                    StateAction trivialExceptionHandlerLambda7 = new StateAction(this.owner, (byte) 3);
                    this.launched = true;
                    if (FlowCollector.collect(stateHolder.flow, trivialExceptionHandlerLambda7, this) == coroutine_suspended7) {
                        return coroutine_suspended7;
                    }
                }
                CodedHandler.throwCodedException();
                return null;
            }
            case 7: {
                Object coroutine_suspended8 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                // Same logic as the other odd cases with the branches inverted: the
                // not-yet-launched path starts repeatOnLifecycle and returns.
                if (!launched) {
                    ResultKt.throwOnFailure(obj);
                    // Indices 7 and 9 use RESUMED, so their inner collectors stop as soon as the
                    // fragment pauses, earlier than the STARTED-bound indices 1, 3 and 5.
                    Lifecycle.State state = Lifecycle.State.RESUMED;
                    ServiceStateLambda trivialExceptionHandlerLambda8 = new ServiceStateLambda(this.owner, null, (byte) 6);
                    this.launched = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, trivialExceptionHandlerLambda8, this) == coroutine_suspended8) {
                        return coroutine_suspended8;
                    }
                    return Unit.INSTANCE;
                }
                if (!launched) {
                    int key = ClientStreamTracer$1.equals();
                    String message = (key << 2) % key != 0 ? StringDecoder.decode(83, "") : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(message, 37));
                }
                // Resumed after repeatOnLifecycle, so only the result is checked.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 8: {
                Object coroutine_suspended9 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = StringDecoder.key();
                        String message = key * 5 % key != 0 ? ClientStreamTracer$1.equals("", 28) : "";
                        throw new IllegalStateException(StringDecoder.decode(1419, message));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Index 8 feeds layoutState into StateAction 4.
                    FlowHolder stateHolder = this.owner.getViewModel().layoutState;
                    StateAction trivialExceptionHandlerLambda9 = new StateAction(this.owner, (byte) 4);
                    this.launched = true;
                    if (FlowCollector.collect(stateHolder.flow, trivialExceptionHandlerLambda9, this) == coroutine_suspended9) {
                        return coroutine_suspended9;
                    }
                }
                CodedHandler.throwCodedException();
                return null;
            }
            default: {
                Object coroutine_suspended10 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean launched = this.launched;
                if (launched) {
                    if (!launched) {
                        int key = StringDecoder.key();
                        String message = (key << 1) % key != 0 ? ClientStreamTracer$1.equals("", 119) : "";
                        throw new IllegalStateException(StringDecoder.decode(98, message));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Lifecycle.State state = Lifecycle.State.RESUMED;
                    // Index 9, reached through the default branch, wraps index 8, so layoutState
                    // is collected only while the fragment is resumed.
                    ServiceStateLambda trivialExceptionHandlerLambda10 = new ServiceStateLambda(this.owner, null, (byte) 8);
                    this.launched = true;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, state, trivialExceptionHandlerLambda10, this) == coroutine_suspended10) {
                        return coroutine_suspended10;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
