/*
 * Collects a source flow and then runs a transform with the collector and a cause, which is the
 * upstream failure or null after normal completion. collect is a suspendable state machine. The
 * label on a CollectContinuation6 records the step to resume at, and its value and current fields
 * carry the flow, collector, failure or scoped collector across a suspension. A source failure
 * reaches the transform through a ThrowingCollector and is then rethrown. On success the transform
 * gets a ScopedCollector, which is released once the transform returns or throws.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

public final class CatchingFlow implements Flow {

    public final TaggedFlow source;
    public final RequestParams2 transform;

    public CatchingFlow(TaggedFlow source, RequestParams2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(ValueCollector current, Continuation cont) {
        CatchingFlow catching = this;
        ValueCollector collector = current;
        Object result;
        Throwable failure = null;
        boolean condition;
        condition = cont instanceof CollectContinuation6;
        CollectContinuation6 taggedContinuation;
        // reuse the caller's continuation when it is marked for resumption
        if (condition) {
            int label = ((CollectContinuation6) cont).label;
            // A set top bit marks a resumed call, and subtracting MIN_VALUE restores the real
            // label: MIN_VALUE + 1 becomes 1 and resumes at case 1. A continuation without the bit
            // belongs to another call, so a new one wraps it.
            if (((label & Integer.MIN_VALUE) != 0)) {
                ((CollectContinuation6) cont).label = label - Integer.MIN_VALUE;
                taggedContinuation = (CollectContinuation6) cont;
            } else {
                taggedContinuation = new CollectContinuation6(this, cont);
            }
        } else {
            taggedContinuation = new CollectContinuation6(this, cont);
        }
        Object data = taggedContinuation.result;
        Object intrinsicResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (taggedContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(data);
                try {
                    Flow flow = source;
                    // The flow and collector are saved before collecting so that case 1 can
                    // restore them, and a COROUTINE_SUSPENDED result is passed straight up to the
                    // caller.
                    taggedContinuation.value = this;
                    taggedContinuation.current = collector;
                    taggedContinuation.label = 1;
                    result = flow.collect(collector, taggedContinuation);
                    if (result == intrinsicResult) return result;
                } catch (Throwable exception) {
                    failure = exception;
                }
                break;
            case 1:
                collector = (ValueCollector) taggedContinuation.current;
                catching = (CatchingFlow) taggedContinuation.value;
                try {
                    // On resume, a source failure arrives in the result and is caught here, so it
                    // reaches the transform just as a synchronous throw would.
                    ResultKt.throwOnFailure(data);
                } catch (Throwable exception) {
                    failure = exception;
                }
                break;
            case 2:
                // This resumes after the transform on the failure path: a failure of the transform
                // itself is thrown first, otherwise the stored source failure is rethrown.
                failure = (Throwable) taggedContinuation.value;
                ResultKt.throwOnFailure(data);
                throw sneakyThrow(failure);
            case 3:
                ScopedCollector restored = (ScopedCollector) taggedContinuation.value;
                try {
                    ResultKt.throwOnFailure(data);
                } catch (Throwable caught) {
                    restored.releaseIntercepted();
                    throw caught;
                }
                restored.releaseIntercepted();
                return Unit.INSTANCE;
            // This method sets only labels 0 to 3, so any other label throws
            // IllegalStateException.
            default:
                int seed = ClientStreamTracer$1.equals();
                String prefix = seed * 5 % seed == 0 ? "" : ClientStreamTracer$1.equals("", 77);
                String message = ClientStreamTracer$1.equals(prefix, 1127);
                throw new IllegalStateException(message);
        }

        // upstream failed: hand the exception to the transform, then rethrow it
        if (failure != null) {
            ThrowingCollector throwing = new ThrowingCollector(failure);
            RequestParams2 process = catching.transform;
            taggedContinuation.value = failure;
            taggedContinuation.current = null;
            taggedContinuation.label = 2;
            result = ViewerUtils.invokeWithRecovery(throwing, process, failure, taggedContinuation);
            // When the transform completes without suspending, the source failure is still
            // rethrown, so the transform cannot swallow it unless it throws its own exception.
            if (result != intrinsicResult) throw sneakyThrow(failure);
            return result;
        }

        // upstream completed: run the transform with no cause
        CoroutineContext context = taggedContinuation.getContext();
        // The scoped collector is stored in the continuation before the call so that case 3 can
        // release it after a suspended transform resumes.
        ScopedCollector scopedOperation = new ScopedCollector(collector, context);
        try {
            RequestParams2 process = catching.transform;
            taggedContinuation.value = scopedOperation;
            taggedContinuation.current = null;
            taggedContinuation.label = 3;
            result = process.invoke(scopedOperation, null, taggedContinuation);
        } catch (Throwable caught) {
            scopedOperation.releaseIntercepted();
            throw caught;
        }
        if (result == intrinsicResult) return result;
        scopedOperation.releaseIntercepted();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
