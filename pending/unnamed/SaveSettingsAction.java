/*
 * Coroutine body that saves one double under a key, in one of two forms chosen by kind. Kind 0
 * writes the value as text through the preferences editor of a PreferenceStore and returns the
 * commit result. Kind 1 puts the boxed value into a MutableFieldStore under a Preferences.Key and
 * returns Unit. invoke makes a fresh copy through create and runs it at once, and neither body
 * suspends.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveSettingsAction
extends SuspendLambda
implements SuspendFunction2 {
    // selects which of the two lambda bodies this instance runs
    public final byte kind;
    public final double value;
    /**
     * Holds the PreferenceStore for kind 0; for kind 1, create sets it to the store passed in.
     */
    public Object target;
    public final Object key;

    public SaveSettingsAction(double value, PreferenceStore preferenceStore, String key, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.value = value;
        this.target = preferenceStore;
        this.key = key;
    }

    public SaveSettingsAction(Preferences.Key fieldKey, double value, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.key = fieldKey;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte kind = this.kind;
        Object key = this.key;
        switch (kind) {
            // Kind 0 already holds its store, so the object argument goes unused.
            case 0: {
                PreferenceStore preferenceStore = (PreferenceStore)this.target;
                String name = (String)key;
                return new SaveSettingsAction(this.value, preferenceStore, name, continuation);
            }
            default: {
                SaveSettingsAction saveSettingsAction = new SaveSettingsAction((Preferences.Key)key, this.value, continuation);
                // Kind 1 receives its target store only here, so invokeSuspend must run on an
                // instance made by create.
                saveSettingsAction.target = object;
                return saveSettingsAction;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SaveSettingsAction)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveSettingsAction)this.create((MutableFieldStore)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        double value = this.value;
        Object key = this.key;
        switch (kind) {
            case 0: {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the incoming result is a failure, before any write happens.
                ResultKt.throwOnFailure(result);
                // The double becomes its decimal text, e.g. 12.5 is stored as the string 12.5.
                String text = String.valueOf(value);
                return ((PreferenceStore)this.target).preferences().edit()
                        .putString((String)key, "" + text).commit();
            }
            default: {
                MutableFieldStore store = (MutableFieldStore)this.target;
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                Preferences.Key fieldKey = (Preferences.Key)key;
                Double boxed = new Double(value);
                store.put(fieldKey, boxed);
                return Unit.INSTANCE;
            }
        }
    }
}
