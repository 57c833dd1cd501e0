/*
 * Wraps a preferences DataStore and a PreferenceStore, exposes the store's data flow through a
 * SwitchingFlowCollector, and writes an enabled flag in setEnabled. setEnabled is a hand-written
 * suspend state machine. At label 0 it starts PreferencesKt.edit with a FlowCollectorLambda
 * carrying the flag. At label 1 it resumes after edit suspended and only checks the result. Any
 * other label throws IllegalStateException.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import io.grpc.ClientStreamTracer$1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SourceSinkController {
    public final DataStore source;
    public final PreferenceStore sink;
    public final SwitchingFlowCollector dataReader;

    public SourceSinkController(DataStore source, PreferenceStore sink) {
        // the decoded strings are not used
        int key = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 75) : "", 21);
        // getClass() fails fast with a NullPointerException when source is null.
        source.getClass();
        int key2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(key2 * 3 % key2 != 0 ? StringDecoder.decode(59, "") : "", 161);
        // Likewise rejects a null sink before any field is assigned.
        sink.getClass();
        this.source = source;
        this.sink = sink;
        kotlinx.coroutines.flow.Flow data = source.getData();
        // Collection of the data flow starts only when the lambda is invoked, not during
        // construction.
        this.dataReader = new SwitchingFlowCollector((collector, completion) -> FlowCollector.collect(data, collector, completion), (byte) 1);
    }

    public final Object setEnabled(boolean enabled, Continuation completion) {
        ResultContinuation continuation;

        reuse: {
            // A ResultContinuation whose label has its top bit set is a frame being resumed, so
            // the bit is cleared and the frame is reused; otherwise a new frame wraps completion.
            if (completion instanceof ResultContinuation) {
                ResultContinuation resumed = (ResultContinuation) completion;
                if ((resumed.label & -2147483648) != 0) {
                    resumed.label += -2147483648;
                    continuation = resumed;
                    break reuse;
                }
            }

            continuation = new ResultContinuation(this, completion);
        }

        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollectorLambda update = new FlowCollectorLambda(enabled, null, (byte) 1);
                continuation.label = 1;
                // If edit suspends, the suspended marker goes back to the caller and the frame is
                // later resumed at label 1.
                if (PreferencesKt.edit(source, update, continuation) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                int key = StringDecoder.keyLength();
                throw new IllegalStateException(StringDecoder.decode(-36, (key << 2) % key != 0 ? ClientStreamTracer$1.equals("", 70) : ""));
        }
    }
}
