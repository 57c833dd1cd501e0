/*
 * Implements more collect behaviours, chosen by the tag byte. Tag 0 forwards a FlowOperator
 * through a TransformingCollector, and tags 1 and 2 do the same for a CoroutineFlowAdapter and a
 * kotlinx Flow using a resumable state machine. Tag 4 collects a ChannelSource through
 * BufferedFlow with an Emitter2, and any other tag invokes a CollectorBlock with a
 * ScopedCollector. Each branch casts the closure to the type its tag expects, so a closure of
 * another type throws ClassCastException. Every branch returns COROUTINE_SUSPENDED unchanged when
 * the downstream call suspends and returns Unit otherwise.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

// A flow whose collect behaviour is chosen by the tag given at construction;
// the closure holds the upstream, value or block used by that behaviour.

// Tags of TaggedFlow that nothing in the tree creates (it makes tags 3 and 5 only), moved here verbatim so that the flow
// compiles: mapped and filtered collections of other flows, a channel's buffered collection and a state flow's.
public final class TaggedFlowUncreatedRoles

        implements Flow {

    /**
     * Tags 3 and 5 have no case here, so they fall to the default branch, which casts the closure
     * to CollectorBlock.
     */
    public final byte tag;
    /**
     * The expected type of this closure depends on tag: FlowOperator, CoroutineFlowAdapter,
     * kotlinx Flow, ChannelSource or CollectorBlock.
     */
    public final Object value;

    public TaggedFlowUncreatedRoles(Object closure, byte tag) {
        this.tag = tag;
        this.value = closure;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation cont) {
        switch (tag) {
            case 0: {
                FlowOperator flow = (FlowOperator) value;
                // Each forwarding branch wraps the downstream collector with a different
                // TransformingCollector byte: 2 here, 9 for tag 1 and 12 for tag 2.
                TransformingCollector transforming = new TransformingCollector(collector, (byte)2);
                // The caller's continuation is handed down unchanged, so this branch needs no
                // state machine and a suspension resumes the caller directly.
                Object result = flow.collect(transforming, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                return Unit.INSTANCE;
            }
            case 1: {
                TaggedFlow source = this;
                final Object closure = source.value;
                boolean condition = cont instanceof TaggedContinuation;
                TaggedContinuation taggedContinuation;
                // reuse the caller's continuation when it is marked for resumption
                if (condition) {
                    int label = ((TaggedContinuation) cont).label;
                    // A set top bit marks a resumed call, and subtracting MIN_VALUE restores the
                    // label: MIN_VALUE + 1 becomes 1 and goes to case 1. A continuation without
                    // the bit belongs to another call, so a new TaggedContinuation wraps it.
                    if (((label & Integer.MIN_VALUE) != 0)) {
                        ((TaggedContinuation) cont).label = label - Integer.MIN_VALUE;
                        taggedContinuation = (TaggedContinuation) cont;
                    } else {
                        taggedContinuation = new TaggedContinuation(this, cont);
                    }
                } else {
                    taggedContinuation = new TaggedContinuation(this, cont);
                }
                Object data = taggedContinuation.result;
                Object intrinsicResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (taggedContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(data);
                        CoroutineFlowAdapter flow2 = (CoroutineFlowAdapter) closure;
                        TransformingCollector transforming2 = new TransformingCollector(collector, (byte)9);
                        // Label 1 is set before collecting, so a suspended collection resumes at
                        // case 1, which only rethrows a stored failure or finishes.
                        taggedContinuation.label = 1;
                        Object result = flow2.collect(transforming2, taggedContinuation);
                        if (result == intrinsicResult) {
                            return result;
                        } else {
                            Unit result2 = Unit.INSTANCE;
                            return result2;
                        }
                    case 1:
                        // This is the resumption after the upstream finished: the result holds
                        // either a value or a failure, and a failure is thrown here.
                        ResultKt.throwOnFailure(data);
                        Object result3 = Unit.INSTANCE;
                        return result3;
                    // Only labels 0 and 1 are set, so any other label throws IllegalStateException
                    // with a message built by StringDecoder.
                    default:
                        int seed = StringDecoder.randomPositiveInt();
                        String prefix = (seed << 1) % seed != 0 ? StringDecoder.decodeXor(30, "") : "";
                        String message = StringDecoder.decodeXor(3, prefix);
                        throw new IllegalStateException(message);
                }
            }
            case 2: {
                final TaggedSuspendContinuation continuation;
                TaggedFlow source = this;
                final Object closure = source.value;
                boolean condition = cont instanceof TaggedSuspendContinuation;
                // reuse the caller's continuation when it is marked for resumption
                if (condition) {
                    int label = ((TaggedSuspendContinuation) cont).label;
                    if (((label & Integer.MIN_VALUE) != 0)) {
                        ((TaggedSuspendContinuation) cont).label = label - Integer.MIN_VALUE;
                        continuation = (TaggedSuspendContinuation) cont;
                    } else {
                        continuation = new TaggedSuspendContinuation(this, cont);
                    }
                } else {
                    continuation = new TaggedSuspendContinuation(this, cont);
                }
                Object data = continuation.result;
                Object intrinsicResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (continuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(data);
                        kotlinx.coroutines.flow.Flow flow3 = (kotlinx.coroutines.flow.Flow) closure;
                        TransformingCollector transforming3 = new TransformingCollector(collector, (byte)12);
                        continuation.label = 1;
                        // The kotlinx Flow is collected through the static FlowCollector.collect
                        // helper and not through a method on the flow.
                        Object result = FlowCollector.collect(flow3, transforming3, continuation);
                        if (result == intrinsicResult) {
                            return result;
                        } else {
                            Unit result2 = Unit.INSTANCE;
                            return result2;
                        }
                    case 1:
                        ResultKt.throwOnFailure(data);
                        Object result3 = Unit.INSTANCE;
                        return result3;
                    default:
                        int seed = ClientStreamTracer$1.equals();
                        String prefix = seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 26) : "";
                        String message = ClientStreamTracer$1.equals(prefix, 4);
                        throw new IllegalStateException(message);
                }
            }
            case 4: {
                TaggedFlow source = this;
                final Object closureBA = source.value;
                // A new IntValue is created for each collect call and handed to the Emitter2, so
                // separate collections never share it.
                IntValue atomicWrapper = new IntValue();
                ChannelSource flow4 = (ChannelSource) closureBA;
                Emitter2 dispatching = new Emitter2(atomicWrapper, collector, (byte)3);
                // BufferedFlow.collectImpl receives the caller's continuation directly, so this
                // branch also needs no state machine.
                Object result = BufferedFlow.collectImpl(flow4, dispatching, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                return Unit.INSTANCE;
            }
            default: {
                boolean condition = cont instanceof BlockContinuation;
                BlockContinuation blockContinuation;
                // reuse the caller's continuation when it is marked for resumption
                if (condition) {
                    int label = ((BlockContinuation) cont).label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        ((BlockContinuation) cont).label = label - Integer.MIN_VALUE;
                        blockContinuation = (BlockContinuation) cont;
                    } else {
                        blockContinuation = new BlockContinuation(this, cont);
                    }
                } else {
                    blockContinuation = new BlockContinuation(this, cont);
                }
                Object data = blockContinuation.result;
                Object intrinsicResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                InterceptedContinuation scope;
                switch (blockContinuation.label) {
                    case 0:
                        ResultKt.throwOnFailure(data);
                        CoroutineContext context = blockContinuation.getContext();
                        // The scoped collector ties the downstream collector to this coroutine's
                        // context. It must be released once the block finishes, whether it
                        // returns, throws or resumes later.
                        ScopedCollector scopedCollector = new ScopedCollector(collector, context);
                        Object result;
                        try {
                            // The scoped collector is stored before the call so that case 1 can
                            // find and release it after the block resumes from a suspension.
                            blockContinuation.scope = scopedCollector;
                            blockContinuation.label = 1;
                            result = ((CollectorBlock) value).invoke(scopedCollector, blockContinuation);
                        } catch (Throwable caught) {
                            scopedCollector.releaseIntercepted();
                            throw caught;
                        }
                        // On suspension the scope stays unreleased. It is released in case 1 when
                        // the block resumes.
                        if (result == intrinsicResult) return result;
                        scope = scopedCollector;
                        break;
                    case 1:
                        scope = blockContinuation.scope;
                        try {
                            ResultKt.throwOnFailure(data);
                        } catch (Throwable caught) {
                            // A failure delivered on resume still releases the scope before it
                            // propagates.
                            scope.releaseIntercepted();
                            throw caught;
                        }
                        break;
                    default:
                        int seed = ClientStreamTracer$1.equals();
                        String prefix = (seed << 2) % seed != 0 ? StringDecoder.decodeXor(91, "") : "";
                        String message = ClientStreamTracer$1.equals(prefix, -55);
                        throw new IllegalStateException(message);
                }
                // Both the non-suspending path and the resumed path reach this single release.
                scope.releaseIntercepted();
                return Unit.INSTANCE;
            }
        }
    }
}
