/*
 * Runs a two-argument suspend block with a fixed receiver as a Kotlin coroutine state machine. The
 * first invokeSuspend call invokes the block with this continuation as its continuation. If the
 * block suspends, its later resumption re-enters invokeSuspend and the result is returned
 * unchanged. state is advanced before each step, so any further entry reaches the default branch
 * and throws IllegalStateException.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class BlockContinuation extends ContinuationImpl {

    public final SuspendFunction2 block;
    public final Object receiver;
    public byte state;

    public BlockContinuation(Continuation continuation, CoroutineContext context, SuspendFunction2 block, Object receiver) {
        super(continuation, context);
        this.block = block;
        this.receiver = receiver;
    }

    // State 0 starts the block, state 1 resumes with its result.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                this.state = 1;
                // A failed Result handed to the first resume is rethrown here, so the block never
                // starts.
                ResultKt.throwOnFailure(result);
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // A suspension marker returned by the block goes straight back to the caller,
                // which later resumes this continuation into state 1.
                return this.block.invoke(this.receiver, this);
            case 1:
                this.state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                String message = ClientStreamTracer$1.equals("", 4);
                throw new IllegalStateException(message.toString());
        }
    }
}
