/*
 * Runs one of four suspending transforms on its arguments and emits the transform's result to a
 * ValueCollector, written as a resumable coroutine state machine. invoke is the three-argument
 * entry point: it builds a fresh instance holding the collector and arguments, then starts it
 * through invokeSuspend with Unit. The variant byte, fixed at construction, picks the type the
 * shared function field is cast to and how many arguments are unpacked: variant 0 passes one
 * value, 1 passes three, 2 passes four and any other passes two. In each branch the label field
 * moves from 0 to 1 to 2, so a suspended call resumes at the right step.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements NioIoHandler {
    /**
     * Selects the branch in both invoke and invokeSuspend; it must match the type stored in
     * function, or the casts there throw ClassCastException.
     */
    public final byte variant;
    /**
     * Target of emit; held in a field so it survives a suspension of the transform, and cleared
     * before emitting.
     */
    public ValueCollector collector;
    /**
     * A single value for variant 0, otherwise an Object[] whose first two, three or four elements
     * are read, by variant; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public Object args;
    /**
     * Resume point of the state machine: 0 before the transform runs, 1 while its result is
     * awaited, 2 while emit is awaited; any other value ends in IllegalStateException.
     */
    public byte label;
    /**
     * Shared by all variants and cast per variant to SuspendFunction2, SuspendFunction4,
     * SuspendFunction5 or NioIoHandler.
     */
    public final BaseFunction function;

    public CollectingSuspendLambda(BaseFunction function, Continuation continuation, byte b) {
        // Arity 3 matches invoke's three parameters: collector, arguments and continuation.
        super(3, continuation);
        this.variant = b;
        this.function = function;
    }

    /**
     * Same effect as the other constructor; only the parameter order differs, and invoke uses each
     * for different variants.
     */
    public CollectingSuspendLambda(Continuation continuation, BaseFunction function, byte b) {
        super(3, continuation);
        this.variant = b;
        this.function = function;
    }

    /**
     * Builds a new instance on each call instead of reusing this one, so every call keeps its own
     * label, collector and args; it returns Unit, or COROUTINE_SUSPENDED when the first step
     * suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        BaseFunction baseFunction = this.function;
        ValueCollector collector = (ValueCollector) obj;
        switch (i) {
            case 0: {
                Continuation continuation = (Continuation) obj3;
                // Variant 0 keeps obj2 as it is, without the Object[] cast the other variants
                // apply.
                CollectingSuspendLambda lambda = new CollectingSuspendLambda((SuspendFunction2) baseFunction, continuation, (byte) 0);
                lambda.collector = collector;
                lambda.args = obj2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Throws ClassCastException if obj2 is not an Object[].
                Object[] values = (Object[]) obj2;
                Continuation continuation = (Continuation) obj3;
                CollectingSuspendLambda lambda = new CollectingSuspendLambda(continuation, (SuspendFunction4) baseFunction, (byte) 1);
                lambda.collector = collector;
                lambda.args = values;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Object[] values = (Object[]) obj2;
                Continuation continuation = (Continuation) obj3;
                CollectingSuspendLambda lambda = new CollectingSuspendLambda(continuation, (SuspendFunction5) baseFunction, (byte) 2);
                lambda.collector = collector;
                lambda.args = values;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Object[] values = (Object[]) obj2;
                Continuation continuation = (Continuation) obj3;
                // Reached for every variant byte other than 0, 1 and 2, and the new instance is
                // always built as variant 3.
                CollectingSuspendLambda lambda = new CollectingSuspendLambda((NioIoHandler) baseFunction, continuation, (byte) 3);
                lambda.collector = collector;
                lambda.args = values;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // Label 0 computes the value, 1 resumes with the computed value, 2 resumes after emitting it.
    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the value this step is entered with: Unit on the first entry from invoke, then
        // the transform's result at label 1 and emit's result at label 2.
        int i = this.variant;
        String message = "efde*\u007fc-)}ubg~q26u}\u007fuiy=9vnwmha\"&pa}b+ob|`ee{}q";
        BaseFunction baseFunction = this.function;
        switch (i) {
            case 0: {
                // Sentinel returned by a suspending call that has not finished; handing it back up
                // tells the caller that this coroutine will be resumed later.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ValueCollector collectorVar;
                switch (this.label) {
                    case 0: {
                        // Rethrows if the coroutine was resumed with a failure; on the first entry
                        // obj is Unit, so this passes.
                        ResultKt.throwOnFailure(obj);
                        collectorVar = this.collector;
                        Object value = this.args;
                        SuspendFunction2 transform = (SuspendFunction2) baseFunction;
                        // The collector must be in the field across the suspension, since label 1
                        // reads it from there and not from the local.
                        this.collector = collectorVar;
                        // Set before the call so that a resume after suspension lands in case 1
                        // and not back in case 0.
                        this.label = 1;
                        obj = transform.invoke(value, this);
                        // A transform that completes at once falls through to emit, with obj
                        // already holding its result.
                        if (obj == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        // Takes back the collector stored before the suspension; obj is now the
                        // transform's result, delivered on resume.
                        collectorVar = this.collector;
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        // Resumed after emit suspended; only completion remains to report.
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    // Labels other than 0, 1 and 2 end here in an IllegalStateException.
                    default: {
                        int seed = StringDecoder.seed();
                        if ((seed << 1) % seed != 0) {
                            message = ClientStreamTracer$1.equals("\ud83c\udea9", 1);
                        }
                        throw new IllegalStateException(StringDecoder.decode(6, message));
                    }
                }
                // Clears the field before emitting so the finished instance no longer refers to
                // the collector; the local still holds it for the call.
                this.collector = null;
                // Set before emit so that a resume after its suspension returns Unit through case
                // 2.
                this.label = 2;
                // For example, a transform that returns 42 without suspending makes this step emit
                // 42 in the same call and then return Unit.
                if (collectorVar.emit(obj, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Same three-step machine as variant 0, but the transform takes three arguments taken
            // from the array.
            case 1: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ValueCollector collectorVar;
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(obj);
                        collectorVar = this.collector;
                        Object[] objArr = (Object[]) this.args;
                        SuspendFunction4 transform = (SuspendFunction4) baseFunction;
                        // Elements past index 2 are ignored.
                        Object first = objArr[0];
                        Object second = objArr[1];
                        Object third = objArr[2];
                        this.collector = collectorVar;
                        this.label = 1;
                        obj = transform.invoke(first, second, third, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        collectorVar = this.collector;
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default: {
                        int check = ClientStreamTracer$1.equals();
                        String text;
                        if ((check << 1) % check == 0) {
                            text = "$)%&k8\"nh\"4!&90qw:<<4.8~x)/4,/ ag? >#l.!=?$&::0";
                        } else {
                            text = ClientStreamTracer$1.equals("<7=> $+:'&#6()#", 45);
                        }
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 583));
                    }
                }
                // Same release-and-emit step as variant 0, with the three-argument result.
                this.collector = null;
                this.label = 2;
                if (collectorVar.emit(obj, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Four-argument form; with an array of length 3, the read of index 3 throws before
            // label changes, so label stays 0.
            case 2: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ValueCollector collectorVar;
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(obj);
                        collectorVar = this.collector;
                        Object[] objArr = (Object[]) this.args;
                        SuspendFunction5 transform = (SuspendFunction5) baseFunction;
                        Object first = objArr[0];
                        Object second = objArr[1];
                        Object third = objArr[2];
                        Object fourth = objArr[3];
                        this.collector = collectorVar;
                        this.label = 1;
                        obj = transform.invoke(first, second, third, fourth, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        collectorVar = this.collector;
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default: {
                        int check = ClientStreamTracer$1.equals();
                        if (check * 5 % check != 0) {
                            message = StringDecoder.decode(12, "oUjcs\u007f@&");
                        }
                        throw new IllegalStateException(ClientStreamTracer$1.equals(message, 6));
                    }
                }
                // Same release-and-emit step, with the four-argument result.
                this.collector = null;
                this.label = 2;
                if (collectorVar.emit(obj, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Handles variant 3 and any other unmatched byte, using only the first two array
            // elements and an NioIoHandler transform.
            default: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ValueCollector collectorVar;
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(obj);
                        collectorVar = this.collector;
                        Object[] objArr = (Object[]) this.args;
                        NioIoHandler transform = (NioIoHandler) baseFunction;
                        Object first = objArr[0];
                        Object second = objArr[1];
                        this.collector = collectorVar;
                        this.label = 1;
                        // Passes this instance as the continuation argument, so the transform's
                        // resume re-enters invokeSuspend at label 1.
                        obj = transform.invoke(first, second, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1:
                        collectorVar = this.collector;
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default: {
                        int check = ClientStreamTracer$1.equals();
                        String text;
                        if (check * 3 % check != 0) {
                            text = ClientStreamTracer$1.equals("\ud826\udf08", 59);
                        } else {
                            text = "z{wp=jp &pfwpkb/)hnjb|j06{}bz}r?9mrhu>|/3-60,(\"";
                        }
                        throw new IllegalStateException(ClientStreamTracer$1.equals(text, 153));
                    }
                }
                // Same release-and-emit step, with the two-argument result.
                this.collector = null;
                this.label = 2;
                if (collectorVar.emit(obj, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
