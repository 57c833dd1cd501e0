/*
 * Holds reader settings backed by a preferences DataStore and by SharedPreferences reached through
 * the given PreferenceStore. The constructor builds two callback flows from PipelineCollector with
 * kinds 0 and 1. It also builds dataHolder around a lambda that collects the DataStore's data flow
 * into a given collector. saveFlag writes one boolean through a SharedPreferences editor. execute
 * is a suspend function that edits the DataStore with a display mode.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SettingsStore {
    public final DataStore context;
    public final ReaderSettings2 dispatcher;
    public final PreferenceStore host;
    public final kotlinx.coroutines.flow.Flow stateFlow;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final SwitchingFlowCollector dataHolder;

    public SettingsStore(DataStore context, ReaderSettings2 dispatcher, PreferenceStore host) {
        // getClass() throws NullPointerException for a null context or host; dispatcher is not
        // checked.
        context.getClass();
        host.getClass();
        this.context = context;
        this.dispatcher = dispatcher;
        this.host = host;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new PipelineCollector(this, null, (byte) 0));
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new PipelineCollector(this, null, (byte) 1));
        kotlinx.coroutines.flow.Flow data = context.getData();
        this.dataHolder = new SwitchingFlowCollector((collector, completion) -> FlowCollector.collect(data, collector, completion), (byte) 7);
    }

    public final Unit saveFlag(boolean flag) {
        // Mode 0 opens the file private to the app; apply() updates the in-memory values at once
        // and writes them to disk in the background.
        SharedPreferences prefs = host.context.getSharedPreferences(PrefKeys.preferencesName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // the preference key is built at runtime from encoded strings
        int seed = ClientStreamTracer$1.equals();
        String prefix = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 23) : "";
        editor.putBoolean(ClientStreamTracer$1.equals(prefix, 102), flag);
        editor.apply();
        return Unit.INSTANCE;
    }

    public final Object execute(DisplayMode3 displayMode, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        // A set top bit in label marks a resumed call of this same frame; the bit is cleared to
        // recover the real state, and otherwise a fresh continuation is made.
        if (continuation instanceof RepositoryContinuation && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            repositoryContinuation = (RepositoryContinuation) continuation;
            repositoryContinuation.label -= Integer.MIN_VALUE;
        } else {
            repositoryContinuation = new RepositoryContinuation(this, continuation);
        }
        Object result = repositoryContinuation.result;
        Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (repositoryContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                TaskCoroutine task = new TaskCoroutine(displayMode, null, (byte) 25);
                // The label is set to 1 before edit is called, so a suspended edit resumes into
                // case 1.
                repositoryContinuation.label = 1;
                Object status = PreferencesKt.edit(context, task, repositoryContinuation);
                // If edit finished without suspending, the result is returned at once.
                if (status != coroutine_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return coroutine_SUSPENDED;
            case 1:
                // This is the resume after edit, where a failed edit is rethrown.
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label is not a state of this function and ends in
                // IllegalStateException.
                int seed = StringDecoder.seed();
                String prefix = (seed << 2) % seed != 0 ? StringDecoder.decode(3, "") : "";
                String message = StringDecoder.decode(4, prefix);
                throw new IllegalStateException(message);
        }
    }
}
