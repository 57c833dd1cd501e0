/*
 * Resolves a value through a resumable suspend state machine: it takes the first element of the
 * source's primary flow, returns null when that element is true, and otherwise has the source
 * collect its second stage before returning the first element of the secondary flow. The frame's
 * label records the step to continue from after a suspension.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchContinuationSource {
    public final ReaderSource source;

    public FetchContinuationSource(ReaderSource source) {
        int seed = ClientStreamTracer$1.equals();
        String encoded;
        if (seed * 5 % seed == 0) {
            encoded = "geqgTg|xhi";
        } else {
            encoded = StringDecoder.decode(14, "2*547o)(+*%$'&!  ");
        }
        ClientStreamTracer$1.equals(encoded, 899);
        this.source = source;
    }

    public final Object fetchValue(Continuation continuation) {
        SuspendContinuation3 frame;
        if (continuation instanceof SuspendContinuation3) {
            frame = (SuspendContinuation3) continuation;
            // A set high bit marks a frame already made by this method, and clearing it restores
            // the plain step number; any other continuation is wrapped in a fresh frame that
            // starts at step 0.
            if ((frame.label & 0x80000000) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new SuspendContinuation3(this, continuation);
            }
        } else {
            frame = new SuspendContinuation3(this, continuation);
        }

        Object continuationState = frame.result;
        Object coroutineStatus = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Resuming in state 2 skips straight to the secondary flow.
        boolean fetchSecondary = false;
        // Steps 1 to 3 are resume points after a suspension; each rethrows a failure stored in the
        // result before using it, and any other step throws IllegalStateException.
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(continuationState);
                frame.label = 1;
                Object primaryCollection = kotlinx.coroutines.flow.FlowKt.first(source.primaryFlow, frame);
                // On suspension the sentinel is passed up the caller chain, and the primary
                // element later arrives as frame.result at step 1.
                if (primaryCollection == coroutineStatus) return coroutineStatus;
                continuationState = primaryCollection;
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(continuationState);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(continuationState);
                fetchSecondary = true;
                break;
            case 3:
                kotlin.ResultKt.throwOnFailure(continuationState);
                return continuationState;
            default:
                int messageSeed = ClientStreamTracer$1.equals();
                String encodedMsg;
                if (messageSeed * 3 % messageSeed == 0) {
                    encodedMsg = "lq}~3`z60j|inqx9?\"$$,6 f`!'<$'(io'8&;t69%7,.228";
                } else {
                    encodedMsg = ClientStreamTracer$1.equals("x/{+h770y`fgntn9=hs>5`;.2g>f>oo:4o=k", 108);
                }
                String errorMsg = ClientStreamTracer$1.equals(encodedMsg, 175);
                throw new IllegalStateException(errorMsg);
        }

        if (!fetchSecondary) {
            // A primary value of true ends the fetch with null and skips both secondary steps.
            if (((Boolean) continuationState).booleanValue()) return null;
            frame.label = 2;
            Object secondaryCollection = source.collectSecond(true, frame);
            if (secondaryCollection == coroutineStatus) return coroutineStatus;
        }

        // The step is set before the last suspend point so that a resume at step 3 returns the
        // collected value directly.
        frame.label = 3;
        Object finalCollection = kotlinx.coroutines.flow.FlowKt.first(source.secondaryFlow, frame);
        if (finalCollection == coroutineStatus) return coroutineStatus;
        return finalCollection;
    }
}
