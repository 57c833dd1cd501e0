/*
 * Runs one of two deferred steps against a ResultRegistry, chosen by kind. Kind 0 delivers a
 * result carried in a ShelfActionHandler to the callback registered for the request code. Any
 * other kind reports an IntentSender.SendIntentException through registry.dispatchResult. The
 * registry's maps and sets are state shared with other code, and this task both reads and changes
 * them.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultTask implements Runnable {

    public final byte kind;

    public final ResultRegistry registry;

    public final int requestCode;

    public final Object payload;

    public ActivityResultTask(ResultRegistry registry, int requestCode,
                    Object payload, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                Object activityResult = ((ShelfActionHandler)payload).target;
                String key = (String) registry.codeToKey.get(requestCode);
                // If no key is mapped to this request code, the result is dropped silently.
                if (key == null) {
                    return;
                }
                CallbackEntry entry = (CallbackEntry) registry.callbacks.get(key);
                EventConsumer callback = entry != null ? entry.consumer : null;
                // With no consumer registered, the key leaves pendingKeys and the result is stored
                // in pendingResults under that key.
                if (callback == null) {
                    registry.pendingKeys.remove(key);
                    registry.pendingResults.put(key, activityResult);
                } else {
                    callback.getClass();
                    // The consumer gets the result only if the key was still in launchedKeys;
                    // removing it there means a second delivery for the same key is skipped.
                    if (registry.launchedKeys.remove(key)) {
                        callback.accept(activityResult);
                    }
                }
                break;
            default:
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // The failure is reported as result code 0, with an Intent whose extra carries the
                // exception.
                registry.dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                break;
        }
    }
}
