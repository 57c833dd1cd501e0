/*
 * One suspend-lambda class holds eight coroutine bodies, chosen by kind, that act on a
 * ReaderViewModel. They collect the player flow or a LiveData-derived flow with StateCollector3,
 * emit to the commands shared flow, call syncSettings, or await the viewSettings Deferred. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. Each body is a two-step
 * state machine keyed on started: the first entry makes one suspending call and returns
 * COROUTINE_SUSPENDED if it suspends, and the resumed call then takes the second branch with that
 * call's result.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; 0 to 6 each have their own case, and any other value runs the default
     * body, which create rebuilds as kind 7.
     */
    public final byte kind;
    /**
     * False until the body's single suspending call is issued; a later invokeSuspend with started
     * true is treated as the resumption of that call.
     */
    public boolean started;
    public final ReaderViewModel owner;

    /**
     * Arity 2 matches Function2: one input value plus the continuation.
     */
    public ActionContinuation(ReaderViewModel owner, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; every case rebuilds the same kind and owner with the new
        // continuation, so each copy starts with started false.
        switch (this.kind) {
            case 0: 
                return new ActionContinuation(this.owner, continuation, (byte) 0);
            case 1: 
                return new ActionContinuation(this.owner, continuation, (byte) 1);
            case 2: 
                return new ActionContinuation(this.owner, continuation, (byte) 2);
            case 3: 
                return new ActionContinuation(this.owner, continuation, (byte) 3);
            case 4: 
                return new ActionContinuation(this.owner, continuation, (byte) 4);
            case 5: 
                return new ActionContinuation(this.owner, continuation, (byte) 5);
            case 6: 
                return new ActionContinuation(this.owner, continuation, (byte) 6);
            default: 
                return new ActionContinuation(this.owner, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        switch (this.kind) {
            case 0: 
                // A fresh instance is always made, so the receiver's own started flag is never
                // read or changed here, and the invoke argument never reaches a body.
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2: 
                // Kind 2 alone casts the argument to List, so a non-List argument throws
                // ClassCastException even though create then drops it.
                return ((ActionContinuation) create((List)arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default: 
                return ((ActionContinuation) create(arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        byte kind = this.kind;
        ReaderViewModel m = this.owner;
        switch (kind) {
            case 0: {
                // COROUTINE_SUSPENDED is the marker a suspending call returns when it has not
                // finished; each body compares against it to decide whether to hand control back.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    // On first entry value is Unit, which is not a failure, so this passes
                    // straight through.
                    ResultKt.throwOnFailure(value);
                    FlowHolder holder = (FlowHolder) m.playerHolder.flowHolder;
                    StateCollector3 collector = new StateCollector3(m, (byte) 0);
                    // Set before the call: if it suspends, the next invokeSuspend must see true
                    // and take the resumed branch instead of collecting again.
                    this.started = true;
                    // A collect that finishes without suspending goes to Checks.unreachable and
                    // returns null; only a suspension returns normally from this body.
                    if (FlowCollector.collect(holder.flow, collector, this) != suspended) {
                        Checks.unreachable();
                        return null;
                    }
                    return suspended;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 2) % seed;
                    String part = check != 0 ? StringDecoder.decode(22, "") : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(part, 767));
                }
                // On resumption value carries the collect outcome; throwOnFailure rethrows a
                // failure, and a normal finish again reaches Checks.unreachable.
                ResultKt.throwOnFailure(value);
                Checks.unreachable();
                return null;
            }
            case 1: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    // The viewer dialogs' answers (StringResolver), which StateCollector3 kind 1 handles; kind 0 above
                    // takes the page requests.
                    kotlinx.coroutines.flow.Flow flow = androidx.lifecycle.FlowLiveDataConversions.asFlow((EventSubject) m.component.callbacks.tertiary);
                    StateCollector3 collector = new StateCollector3(m, (byte) 1);
                    this.started = true;
                    // Unlike kind 0, finishing this collection without suspending is a normal end
                    // and yields Unit.
                    if (FlowCollector.collect(flow, collector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 2) % seed;
                    String part = check != 0 ? StringDecoder.decode(24, "") : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(part, 4));
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            case 2: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    MutableSharedFlow commands = m.commands;
                    this.started = true;
                    // Emits one Unit to the shared flow; emit suspends only when the flow cannot
                    // take the value at once, such as a full buffer under the suspend overflow
                    // policy.
                    if (commands.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                    // If emit finished without suspending, the body completes within this same
                    // call.
                    return Unit.INSTANCE;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = StringDecoder.seed();
                    int check = (seed << 1) % seed;
                    String part = check != 0 ? ClientStreamTracer$1.equals("", 18) : "";
                    throw new IllegalStateException(StringDecoder.decode(55, part));
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            case 3: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    this.started = true;
                    // syncSettings takes this object as its continuation, so a suspension resumes
                    // here; its result is discarded and Unit returned either way.
                    if (m.syncSettings(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = seed * 5 % seed;
                    String part = check != 0 ? ClientStreamTracer$1.equals("", 3) : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(part, 124));
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            case 4: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    // viewSettings is shared by kinds 4, 5 and 6; awaiting a Deferred that has
                    // already completed returns at once without suspending.
                    kotlinx.coroutines.Deferred pending = m.viewSettings;
                    this.started = true;
                    // The awaited value is returned unchanged, either directly here or as value on
                    // resumption.
                    Object result = pending.await(this);
                    if (result != suspended) {
                        return result;
                    }
                    return suspended;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = StringDecoder.seed();
                    int check = seed * 3 % seed;
                    String part = check != 0 ? StringDecoder.decode(20, "") : "";
                    throw new IllegalStateException(StringDecoder.decode(799, part));
                }
                ResultKt.throwOnFailure(value);
                // throwOnFailure rethrows a failed await; otherwise the awaited value itself is
                // this body's result.
                return value;
            }
            case 5: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    kotlinx.coroutines.Deferred pending = m.viewSettings;
                    this.started = true;
                    Object result = pending.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // Unlike kind 4, the awaited result is cast to ViewState3 and only its
                    // alignment is returned; a result of another type throws ClassCastException.
                    return ((ViewState3) result).alignment;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = StringDecoder.seed();
                    int check = seed * 3 % seed;
                    String part = check != 0 ? StringDecoder.decode(71, "") : "";
                    throw new IllegalStateException(StringDecoder.decode(98, part));
                }
                ResultKt.throwOnFailure(value);
                // Same cast as the direct path, applied to the resumed value.
                return ((ViewState3) value).alignment;
            }
            case 6: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    kotlinx.coroutines.Deferred pending = m.viewSettings;
                    this.started = true;
                    Object result = pending.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // Kind 6 behaves the same as kind 5 on both paths.
                    return ((ViewState3) result).alignment;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = StringDecoder.seed();
                    int check = seed * 5 % seed;
                    String part = check != 0 ? StringDecoder.decode(74, "") : "";
                    throw new IllegalStateException(StringDecoder.decode(1849, part));
                }
                ResultKt.throwOnFailure(value);
                return ((ViewState3) value).alignment;
            }
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                boolean resumed = this.started;
                if (!resumed) {
                    ResultKt.throwOnFailure(value);
                    this.started = true;
                    // The default body matches kind 3, calling syncSettings and returning Unit.
                    if (m.syncSettings(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // guard for an invalid resume state
                if (!resumed) {
                    int seed = ClientStreamTracer$1.equals();
                    int check = (seed << 1) % seed;
                    String part = check != 0 ? ClientStreamTracer$1.equals("", 88) : "";
                    throw new IllegalStateException(ClientStreamTracer$1.equals(part, 4));
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
        }
    }
}
