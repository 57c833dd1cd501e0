/*
 * Continuation for a suspended setDouble call: on resumption it keeps the result, flags label and
 * re-enters setDouble, passing itself as the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetDoubleContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final SharedPreferencesApiRegistrar registrar;

    public SetDoubleContinuation(SharedPreferencesApiRegistrar registrar, Continuation completion) {
        super(completion);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return registrar.setDouble(null, 0.0, this);
    }

}
