/*
 * Collects an upstream flow through a StreamingEmitter, which receives the downstream collector,
 * the repository, the enabled flag and the key. collect is a hand-written suspend state machine.
 * Label 0 starts collecting upstream and moves to label 1. If the upstream suspends, the
 * suspension marker is returned, and the continuation later calls collect again with the high bit
 * of its label set. That second call sees label 1 and finishes with Unit. Any other label is an
 * invalid state and throws IllegalStateException.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FilteredFlow implements Flow {

    public final FlowOperator upstream;

    public final PageRepository2 repository;

    public final boolean enabled;

    public final String key;

    public FilteredFlow(FlowOperator upstream, PageRepository2 repository, boolean enabled, String key) {
        this.upstream = upstream;
        this.repository = repository;
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        FilteredCollectContinuation state;
        if (continuation instanceof FilteredCollectContinuation) {
            state = (FilteredCollectContinuation) continuation;
            // The high bit marks a continuation that this method created and that is now being
            // resumed. A continuation without the bit falls through, and a new state object is
            // made for it.
            if ((state.label & Integer.MIN_VALUE) != 0) {
                // Adding Integer.MIN_VALUE clears the high bit by overflow. For example,
                // 0x80000001 plus 0x80000000 wraps to 1, which leaves only the step number.
                state.label += Integer.MIN_VALUE;
                Object result = state.result;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = state.label;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    StreamingEmitter emitter = new StreamingEmitter(collector, this.repository, this.enabled, this.key);
                    // The label is set before the upstream call so that a resume after suspension
                    // goes to the completion branch rather than starting the collection again.
                    state.label = 1;
                    if (this.upstream.collect(emitter, state) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalStateException(StringDecoder.decode(957, "~\u007fs,a6,db4\";<'.km,*6> 6tr?9.61>{})64)b +7)2< $."));
                }
                // Reached when the upstream finished without suspending, so no resume will happen.
                return Unit.INSTANCE;
            }
        }
        // Fresh start: a new state object wraps the caller's continuation, its label begins at 0,
        // and the steps are the same as in the resume branch above.
        state = new FilteredCollectContinuation(this, continuation);
        Object result2 = state.result;
        Object suspended2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label2 = state.label;
        if (label2 == 0) {
            ResultKt.throwOnFailure(result2);
            StreamingEmitter emitter2 = new StreamingEmitter(collector, this.repository, this.enabled, this.key);
            state.label = 1;
            if (this.upstream.collect(emitter2, state) == suspended2) {
                return suspended2;
            }
        } else if (label2 == 1) {
            ResultKt.throwOnFailure(result2);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.decode(957, "~\u007fs,a6,db4\";<'.km,*6> 6tr?9.61>{})64)b +7)2< $."));
        }
        return Unit.INSTANCE;
    }
}
