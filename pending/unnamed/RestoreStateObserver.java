/*
 * Hands a registered result contract's outcome to its consumer as the lifecycle changes. On
 * ON_START it records the consumer under its key in the registry's pending callbacks, then
 * delivers any value or saved ActivityResult already waiting for that key. ON_STOP removes the
 * callback entry and ON_DESTROY unregisters the key. All state lives in the shared ResultRegistry;
 * this observer holds only the key, the consumer and the contract.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.activity.result.ActivityResult;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoreStateObserver implements LifecycleEventObserver {

    public final ResultRegistry registry;
    public final String key;
    public final EventConsumer callback;
    public final ResultFactory contract;

    public RestoreStateObserver(ResultRegistry registry, String key, EventConsumer callback, ResultFactory contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ResultRegistry activityResultRegistry = this.registry;
        Map pendingCallbacks = activityResultRegistry.pending;
        String resultKey = this.key;

        if (Lifecycle.Event.ON_START == event) {
            Bundle bundle = activityResultRegistry.savedState;
            LinkedHashMap pendingValues = activityResultRegistry.values;
            EventConsumer consumer = this.callback;
            ResultFactory factory = this.contract;

            CallbackEntry callbackEntry = new CallbackEntry(factory, consumer);
            // put replaces any earlier entry for the same key, so a second ON_START re-registers
            // without leaving a duplicate.
            pendingCallbacks.put(resultKey, callbackEntry);
            if (pendingValues.containsKey(resultKey)) {
                // The stored value is removed before delivery, so it reaches the consumer only
                // once. For example, a value kept under "k" is handed over on the next ON_START
                // and is gone after it.
                Object value = pendingValues.get(resultKey);
                pendingValues.remove(resultKey);
                consumer.accept(value);
            }

            // A result found in the saved Bundle is still raw. The contract turns its result code
            // and data Intent into the value, and the bundle entry is removed first so it is not
            // parsed again on a later start.
            ActivityResult activityResult = (ActivityResult) DeviceUtils2.getCodeIntent(resultKey, bundle);
            if (activityResult != null) {
                bundle.remove(resultKey);
                Object parseResult = factory.create(activityResult.getResultCode(), activityResult.getData());
                consumer.accept(parseResult);
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == event) {
            pendingCallbacks.remove(resultKey);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY == event) {
            activityResultRegistry.unregister(resultKey);
        }
    }
}
