/*
 * Writes an int array into a preferences DataStore. The constructor wraps collection of the
 * store's data flow in a SwitchingFlowCollector. performSync is a suspend function written as a
 * state machine: it edits the store with a TaskCoroutine transform over the array. It returns Unit
 * once the edit completes, or the suspension marker if the edit suspends.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DataSyncer {
    public final Context context;
    public final DataStore source;
    public final PreferenceStore config;
    public final SwitchingFlowCollector adapter;

    public DataSyncer(Context context, DataStore source, PreferenceStore config) {
        super();
        this.context = context;
        this.source = source;
        this.config = config;
        kotlinx.coroutines.flow.Flow data = source.getData();
        // The data flow is read once here, and the adapter collects that same flow each time it is
        // collected.
        this.adapter = new SwitchingFlowCollector((collector, completion) -> FlowCollector.collect(data, collector, completion), (byte) 6);
    }

    public final Object performSync(final int[] array, Continuation continuationBase) {
        block24: {
            DelegatingContinuation2 delegatingContinuation2;
            // Reuse the caller's continuation when resuming, otherwise start a new one.
            block23: {
                if (continuationBase instanceof DelegatingContinuation2) {
                    delegatingContinuation2 = (DelegatingContinuation2) continuationBase;
                    // The sign bit of state marks a resumed call; clearing it leaves state holding
                    // the plain step number again.
                    if ((delegatingContinuation2.state & Integer.MIN_VALUE) != 0) {
                        delegatingContinuation2.state -= Integer.MIN_VALUE;
                        break block23;
                    }
                }
                delegatingContinuation2 = new DelegatingContinuation2(this, continuationBase);
            }
            final Object result = delegatingContinuation2.value;
            final Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (delegatingContinuation2.state) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    TaskCoroutine task = new TaskCoroutine(array, null, (byte) 24);
                    // state is set to 1 before the edit so that, if edit suspends, the resumed
                    // call lands in case 1.
                    delegatingContinuation2.state = 1;
                    Object outcome = PreferencesKt.edit(this.source, task, delegatingContinuation2);
                    if (outcome == coroutine_SUSPENDED) {
                        break;
                    }
                    break block24;
                }
                case 1: {
                    // Rethrows any failure the edit resumed with; otherwise the call finishes with
                    // Unit.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                default: {
                    throw new IllegalStateException(StringDecoder.decode(3, ""));
                }
            }
            return coroutine_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
