/*
 * Holds the suspended state of a registrar's getAll call. On resumption it saves the incoming
 * result, sets the label's highest bit, and calls getAll again with null arguments and itself as
 * the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPreferencesApiRegistrar registrar;

    public GetAllContinuation(SharedPreferencesApiRegistrar registrar, Continuation it) {
        super(it);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so the lower bits of label keep their existing value.
        this.label |= 0x80000000;
        return this.registrar.getAll(null, null, this);
    }
}
