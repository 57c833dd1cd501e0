/*
 * Coroutine body with two behaviours selected by kind: kind 0 updates an entry's label in an
 * ActionBarConfig, and kind 1 writes a string into MutablePreferences under a preference key.
 * invoke builds a fresh instance through create and then runs invokeSuspend on it, which finishes
 * in one step without suspending. create copies the captured fields, and for kind 1 it stores the
 * incoming MutablePreferences as the receiver.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PageCoroutine extends SuspendLambda implements SuspendFunction2 {

    /**
     * 0 selects the label update, and any other value selects the preference write.
     */
    public final byte kind;

    public final String key;

    /**
     * Holds the action bar config for kind 0; for kind 1 it stays null until create sets it to the
     * preferences being edited.
     */
    public Object receiver;

    /**
     * Holds the new label for kind 0 and the preference key for kind 1, so how it is cast depends
     * on kind.
     */
    public final Object value;

    public PageCoroutine(Preferences.Key fieldKey, String key, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        value = fieldKey;
        this.key = key;
    }

    public PageCoroutine(ActionBarConfig config, String key, String value, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        receiver = config;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object pageCoroutine, Object p2) {
        switch (kind) {
            case 0:
                // For kind 0, create ignores the scope argument and reuses the captured config.
                return ((PageCoroutine) create((CoroutineScope) pageCoroutine, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageCoroutine) create((MutablePreferences) pageCoroutine, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object pageCoroutine, Continuation continuation) {
        Continuation pageCoroutine2;
        switch (kind) {
            case 0:
                pageCoroutine2 = new PageCoroutine((ActionBarConfig) receiver, key, (String) value, continuation);
                break;
            default:
                pageCoroutine2 = new PageCoroutine((Preferences.Key) value, key, continuation);
                ((PageCoroutine) pageCoroutine2).receiver = pageCoroutine;
        }
        return pageCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                ActionBarConfig config = (ActionBarConfig) receiver;
                BookItem entry = config.find(key);
                String newValue = (String) value;
                // Skips both writes when the label is already equal; for example, a current label
                // "Home" with new value "Home" changes nothing.
                if (Checks.areEqual(newValue, entry.getLabel())) {
                    return Unit.INSTANCE;
                }
                // Updates the config's stored label first and then the found entry, keeping the
                // two in step.
                config.setLabel(key, newValue);
                entry.setLabel(newValue);
                return Unit.INSTANCE;
            }
            default: {
                MutablePreferences holder = (MutablePreferences) receiver;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                Preferences.Key fieldKey = (Preferences.Key) value;
                // The string field named key is the stored value here, and fieldKey is the actual
                // preference key.
                holder.set(fieldKey, key);
                return Unit.INSTANCE;
            }
        }
    }
}
