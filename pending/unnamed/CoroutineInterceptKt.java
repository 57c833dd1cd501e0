/*
 * Builds and starts coroutine continuations for suspend blocks given as Function2, Function3 or
 * Action2 values. The createCoroutineUnintercepted overloads return a continuation for the block
 * without running it. A block that is already a BaseContinuationImpl is asked to create its own
 * instance; any other block is wrapped in a continuation class chosen by the completion's context.
 * The wrapWithContinuationImpl overloads run the block at once, giving it a wrapper around the
 * caller's completion built by toSuspendWrapper. Both paths first report the completion to
 * DebugProbesKt.probeCoroutineCreated, and intercepted asks a ContinuationImpl for its intercepted
 * form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class CoroutineInterceptKt {

    /**
     * Picks the wrapper class by comparing the completion's context with
     * IdentityTransform.INSTANCE by reference. Any other context is stored in a
     * SuspendContinuation5 together with the completion, while that exact instance gets the
     * context-free SuspendStub. The three wrapWithContinuationImpl overloads hand the result to
     * the block as its continuation.
     */
    public static final BaseContinuationImpl toSuspendWrapper(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        if (context != IdentityTransform.INSTANCE) {
            // the decoded string is discarded
            int seed = StringDecoder.seed();
            StringDecoder.decodeXor(3, (seed << 1) % seed == 0 ? "" : StringDecoder.decodeXor(41, ""));
            return new SuspendContinuation5(context, continuation);
        }
        int seed = StringDecoder.seed();
        StringDecoder.decodeXor(4, (seed << 2) % seed == 0 ? "" : StringDecoder.decodeXor(32, ""));
        return new SuspendStub(continuation);
    }

    /**
     * A block that is already a BaseContinuationImpl builds its own coroutine through
     * create(receiver, completion). Any other Function2 is wrapped together with the receiver and
     * completion: BlockContinuation for any context other than IdentityTransform.INSTANCE,
     * SuspendBlockContinuation otherwise.
     */
    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2 receiverAsStubType, R receiver, Continuation<? super T> completion) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decodeXor(50, "") : "", 775);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? ClientStreamTracer$1.equals("", 93) : "", 4);
        // Runs before either branch, so the completion is reported even when the block supplies
        // its own create.
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(completion);
        if (!(receiverAsStubType instanceof BaseContinuationImpl)) {
            CoroutineContext context = completion.getContext();
            return (context != IdentityTransform.INSTANCE) ? new BlockContinuation(completion, context, receiverAsStubType, receiver) : new SuspendBlockContinuation(receiverAsStubType, receiver, completion);
        }
        return ((BaseContinuationImpl) receiverAsStubType).create(receiver, completion);
    }

    /**
     * Makes the same choice as the receiver overload, minus the receiver: create(completion) for
     * BaseContinuationImpl blocks, otherwise InterceptedSuspendA for a non-identity context and
     * InterceptedSuspendB for IdentityTransform.INSTANCE.
     */
    public static final <T> Continuation<Unit> createCoroutineUnintercepted(Action2 receiverAsStubType, Continuation<? super T> completion) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 56), 6);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeXor(39, ""), 3);
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(completion);
        if (!(receiverAsStubType instanceof BaseContinuationImpl)) {
            CoroutineContext context = completion.getContext();
            return (context != IdentityTransform.INSTANCE) ? new InterceptedSuspendA(completion, context, receiverAsStubType) : new InterceptedSuspendB(receiverAsStubType, completion);
        }
        return ((BaseContinuationImpl) receiverAsStubType).create(completion);
    }

    /**
     * Only ContinuationImpl instances are asked for an intercepted form. Any other continuation,
     * and a ContinuationImpl whose intercepted() yields null, is returned unchanged, so a non-null
     * input never gives a null result.
     */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? StringDecoder.decodeXor(78, "") : "", 2703);
        if (!(continuation instanceof ContinuationImpl)) {
            return (Continuation<T>) continuation;
        }
        Continuation intercepted = ((ContinuationImpl) continuation).intercepted();
        return intercepted != null ? intercepted : (Continuation<T>) continuation;
    }

    /**
     * Unlike createCoroutineUnintercepted, this invokes the block at once on the calling thread
     * with the wrapper as its continuation. It returns whatever invoke returns and does not go
     * through intercepted.
     */
    public static <R, T> Object wrapWithContinuationImpl(Function2 receiverAsStubType, R receiver, Continuation<? super T> completion) {
        int seed = StringDecoder.seed();
        StringDecoder.decodeXor(5, seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 61));
        int seed2 = StringDecoder.seed();
        StringDecoder.decodeXor(4, (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.decodeXor(41, ""));
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(completion);
        BaseContinuationImpl receiverAsStubType2 = toSuspendWrapper(completion);
        // The first argument matches the number of arguments passed to invoke on the next line: 2
        // here, and 3 and 1 in the Function3 and Action2 overloads.
        Effect.throwUnexpectedType(2, receiverAsStubType);
        return receiverAsStubType.invoke(receiver, receiverAsStubType2);
    }

    /**
     * Two-argument variant: r and p are passed through in that order, followed by the wrapper
     * built around continuation.
     */
    public static final <R, P, T> Object wrapWithContinuationImpl(Function3 invoke, R r, P p, Continuation<? super T> continuation) {
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decodeXor(12, "") : "", 62);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0 ? StringDecoder.decodeXor(116, "") : "", 135);
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(continuation);
        BaseContinuationImpl wrapper = toSuspendWrapper(continuation);
        Effect.throwUnexpectedType(3, invoke);
        return invoke.invoke(r, p, wrapper);
    }

    /**
     * No-argument variant: the block receives only the wrapper.
     */
    public static final <T> Object wrapWithContinuationImpl(Action2 argumentTypeFour, Continuation<? super T> continuation) {
        int seed = StringDecoder.seed();
        StringDecoder.decodeXor(4, (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 121) : "");
        int seed2 = StringDecoder.seed();
        StringDecoder.decodeXor(197, (seed2 << 2) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 74));
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineCreated(continuation);
        BaseContinuationImpl receiverAsStubType2 = toSuspendWrapper(continuation);
        Effect.throwUnexpectedType(1, argumentTypeFour);
        return argumentTypeFour.invoke(receiverAsStubType2);
    }
}
