/*
 * Forwards each emitted value downstream in one of two ways, chosen by stateKind. Kind 2 treats
 * the value as a map source and resolves the stored preferences key in it. It deserializes that
 * entry as a Double and emits it downstream, keeping its progress in a FlowEmitContinuation so it
 * can resume after the downstream suspends. Any other kind passes the value, the stored context
 * and its elements to BitmapCropper.emitInContext.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;

// The kinds of FlowCollector2 that are decompiled library internals, moved here verbatim so that FlowCollector2
// compiles: the shared_preferences plugin's read of a double from its DataStore (kind 2) and kotlinx.coroutines'
// collector that emits in another context (kind 3). The app's code creates neither, so this file stays in pending/.
public final class FlowCollector2LibraryParts implements ValueCollector {
    /**
     * Set to 2 or 3 by the constructors; emit takes the preference path only for 2.
     */
    public final byte stateKind;
    public final Object downstream;
    public final Object function;
    public final Object source;

    public FlowCollector2LibraryParts(ValueCollector downstream, Preferences.Key keyId, ContextHolder3 serializer) {
        stateKind = 2;
        this.downstream = downstream;
        source = keyId;
        function = serializer;
    }

    /**
     * The collector is kept only inside the ResumableAction, and downstream holds the context's
     * elements rather than a collector.
     */
    public FlowCollector2LibraryParts(ValueCollector collector, CoroutineContext context) {
        stateKind = 3;
        source = context;
        downstream = ContextSupport.elementsOf(context);
        function = new ResumableAction(collector, null, (byte) 27);
    }

    @Override
    public final Object emit(Object v, Continuation continuation) {
        byte kind = this.stateKind;
        Object downstream = this.downstream;
        Object function = this.function;
        Object source = this.source;

        if (kind == 2) {
            FlowEmitContinuation state;

            if (continuation instanceof FlowEmitContinuation) {
                state = (FlowEmitContinuation) continuation;

                // A set sign bit marks a continuation that is being resumed, so the bit is cleared
                // and the object reused; a label of Integer.MIN_VALUE + 1 continues at label 1.
                // Otherwise a new continuation wraps the caller's.
                int mask = state.label;
                int sign = mask & Integer.MIN_VALUE;

                if (sign != 0) {
                    state.label = mask - Integer.MIN_VALUE;
                } else {
                    state = new FlowEmitContinuation(this, continuation);
                }
            } else {
                state = new FlowEmitContinuation(this, continuation);
            }

            Object result = state.result;
            Object f = IntrinsicsKt.getCOROUTINE_SUSPENDED();

            int label = state.label;

            // Label 1 means the downstream emit finished after suspending, so only its failure is
            // rethrown. Any label other than 0 or 1 is an illegal state.
            if (label != 0) {
                if (label != 1) {
                    int seed = ClientStreamTracer$1.equals();
                    int cycle = (seed << 2) % seed;
                    String p3 = "";

                    if (cycle != 0) {
                        p3 = ClientStreamTracer$1.equals("", 34);
                    }

                    String message = ClientStreamTracer$1.equals(p3, 3);
                    throw new IllegalStateException(message);
                }

                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }

            ResultKt.throwOnFailure(result);

            ValueCollector recipient = (ValueCollector) downstream;

            AbstractMapSource source1 = ((AbstractMapSource) v).resolve((Preferences.Key) source);
            Serializer serializer = ((ContextHolder3) function).serializer;

            Double additional = (Double) ContextFlowFactory.deserialize(source1, serializer);

            // The label is set before the downstream call so that a resume after suspension enters
            // the label 1 branch instead of reading the key again.
            state.label = 1;

            Object result2 = recipient.emit(additional, state);

            // Returning the suspension marker tells the caller this emit has suspended; any other
            // result means it has finished.
            boolean cond4 = result2 == f;
            if (cond4) {
                return f;
            }

            return Unit.INSTANCE;
        }

        Object result2 = BitmapCropper.emitInContext((CoroutineContext) source, v, downstream, (ResumableAction) function, continuation);

        Object k = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        boolean denied = result2 == k;
        if (denied) {
            return result2;
        }

        return Unit.INSTANCE;
    }
}
