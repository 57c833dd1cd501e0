/*
 * Suspension state for SharedPreferencesApiRegistrar.setString, holding the resumed result and the
 * state label. When resumed, invokeSuspend stores the value, sets the label's sign bit to mark the
 * call as a resume, and calls setString again with null arguments and this object.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrarContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPreferencesApiRegistrar registrar;

    public RegistrarContinuation(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setString(null, null, this);
    }
}
