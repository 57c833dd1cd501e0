/*
 * Wraps a preferences DataStore. The constructor exposes the store's data flow through a
 * SwitchingFlowCollector, and performSuspend writes a boolean into the store by running a
 * FlowCollectorLambda inside PreferencesKt.edit. performSuspend is a two-step suspend state
 * machine whose step number lives in a PerformContinuation's label.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class SessionCoordinator {
    public final DataStore host;
    public final PreferenceStore callback;
    public final SwitchingFlowCollector dataHolder;

    public SessionCoordinator(DataStore host, PreferenceStore callback) {
        int key = StringDecoder.key();
        String str = (key << 2) % key != 0 ? StringDecoder.decode(114, "") : "";
        StringDecoder.decode(-34, str);

        int key2 = StringDecoder.key();
        String str2 = key2 * 5 % key2 != 0 ? StringDecoder.decode(3, "") : "";
        StringDecoder.decode(5, str2);

        this.host = host;
        this.callback = callback;
        kotlinx.coroutines.flow.Flow data = host.getData();
        // The lambda collects the store's data flow into whatever collector it is given, so the
        // store is read only when something collects.
        this.dataHolder = new SwitchingFlowCollector((collector, completion) -> FlowCollector.collect(data, collector, completion), (byte) 0);
    }

    public final Object performSuspend(final boolean aFlag, final Continuation aContinuation) {
        PerformContinuation sm;
        // A PerformContinuation whose label has the sign bit set is reused with that bit cleared,
        // leaving the step number; otherwise a new one wraps the caller's continuation.
        if (aContinuation instanceof PerformContinuation
            && (((PerformContinuation) aContinuation).label & Integer.MIN_VALUE) != 0) {
            sm = (PerformContinuation) aContinuation;
            sm.label = sm.label - Integer.MIN_VALUE;
        } else {
            sm = new PerformContinuation(this, aContinuation);
        }

        final Object result = sm.result;
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        final int label = sm.label;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            final FlowCollectorLambda work = new FlowCollectorLambda(aFlag, null, (byte) 0);
            // The label is set to 1 before edit runs, so a resumption after suspending lands in
            // the step-1 branch.
            sm.label = 1;
            if (PreferencesKt.edit(this.host, work, sm) == coroutineSuspended) {
                return coroutineSuspended;
            }
            return Unit.INSTANCE;
        }

        // Labels other than 0 and 1 have no step and end in an IllegalStateException.
        if (label != 1) {
            final int key = ClientStreamTracer$1.equals();
            final String seed = key * 3 % key != 0 ? StringDecoder.decode(20, "") : "";
            throw new IllegalStateException(ClientStreamTracer$1.equals(seed, 4));
        }

        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
