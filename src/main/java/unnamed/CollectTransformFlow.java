/*
 * Adapts a TransformFlow so that collecting it wraps the downstream ValueCollector in a
 * TransformingCollector and collects the upstream flow into that wrapper. collect runs as a
 * suspending state machine. It reuses or creates a CollectContinuation10 frame whose label 0
 * starts upstream collection and whose label 1 means upstream finished after a suspension.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectTransformFlow implements Flow, kotlinx.coroutines.flow.Flow {
    public final byte label; // selects which collector variant wraps the downstream collector
    public final TransformFlow upstream;

    public CollectTransformFlow(TransformFlow flow, byte opcode) {
        this.label = opcode;
        this.upstream = flow;
    }

    // Collected as kotlinx's flow too (ReadingMenuViewModel's tab to load, kind 1).
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // The kotlinx collector's emit is bound as a ValueCollector, so both entry points share
        // one state machine.
        return collect((ValueCollector) collector::emit, continuation);
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        byte discriminator = this.label;
        TransformFlow flow = this.upstream;
        // Label 0 uses wrapper code 5, every other label wrapper code 16; both keep their state in
        // CollectContinuation10.
        if (discriminator == 0) {
            boolean isCollectContinuation = continuation instanceof CollectContinuation10;
            CollectContinuation10 typedCont;
            if (isCollectContinuation) {
                typedCont = (CollectContinuation10) continuation;
                int state = typedCont.label;
                int mask = Integer.MIN_VALUE;
                // reuse the continuation only when it is resuming this frame
                if ((state & mask) != 0) {
                    // Clearing the sign bit restores the real state, e.g. a resumed label of
                    // Integer.MIN_VALUE | 1 becomes 1.
                    typedCont.label -= mask;
                } else {
                    typedCont = new CollectContinuation10(this, continuation);
                }
            } else {
                // A continuation of any other type belongs to the caller, so it becomes the
                // delegate of a new frame.
                typedCont = new CollectContinuation10(this, continuation);
            }

            // Holds the value this frame was resumed with, which is checked for failure before the
            // state's work runs.
            Object result = typedCont.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            int currentState = typedCont.label;
            if (currentState == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                TransformingCollector transformer = new TransformingCollector(collector, (byte) 5);
                // The label is set to 1 before the call, so if upstream suspends, the later
                // resumption lands in the state-1 branch.
                typedCont.label = 1;
                Object innerResult = flow.collect(transformer, typedCont);
                // Upstream finished without suspending, so collection completes at once with Unit.
                if (innerResult != suspended) {
                    return Unit.INSTANCE;
                }
                // Returning the marker suspends this call, and the frame later resumes here with
                // label 1.
                return suspended;
            } else if (currentState == 1) {
                // Upstream completed after a suspension, so any failure it delivered is rethrown,
                // otherwise collection ends with Unit.
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Any other label is an invalid state and ends in an IllegalStateException whose
            // message is built from literals.
            int seed = StringDecoder.seed();
            int check = seed * 3 % seed;
            String encoded;
            if (check == 0) {
                encoded = "<!-.c0*f`:,9>!(io244<&0vp17,478y\u007fwhvk$fiug|~bbh";
            } else {
                encoded = StringDecoder.decode(33, "gf6b?g5;;088=85q# u.!/q~#{)\u007f$$'y${yuu%#");
            }
            throw new IllegalStateException(StringDecoder.decode(351, encoded));
        } else {
            // This branch mirrors the one above and differs only in wrapper code 16 and in the
            // helpers that build the error message.
            boolean isAnchorCont = continuation instanceof CollectContinuation10;
            CollectContinuation10 anchorCont;
            if (isAnchorCont) {
                anchorCont = (CollectContinuation10) continuation;
                int state = anchorCont.label;
                int mask = Integer.MIN_VALUE;
                // reuse the continuation only when it is resuming this frame
                if ((state & mask) != 0) {
                    anchorCont.label -= mask;
                } else {
                    anchorCont = new CollectContinuation10(this, continuation);
                }
            } else {
                anchorCont = new CollectContinuation10(this, continuation);
            }

            Object result = anchorCont.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            int currentState = anchorCont.label;
            if (currentState == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                TransformingCollector transformer = new TransformingCollector(collector, (byte) 16);
                anchorCont.label = 1;
                Object innerResult = flow.collect(transformer, anchorCont);
                if (innerResult != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            } else if (currentState == 1) {
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            int seed = ClientStreamTracer$1.equals();
            int check = seed * 3 % seed;
            String encoded;
            if (check == 0) {
                encoded = "4956{(2~xrdqvi`!'jlld~h.(y\u007fd|\u007fp17opns<~qmotvjj`";
            } else {
                encoded = ClientStreamTracer$1.equals("0`dg50:i&=lo8=%'*$8ws)x7~+/*}##'zt v", 35);
            }
            throw new IllegalStateException(ClientStreamTracer$1.equals(encoded, -9));
        }
    }
}
