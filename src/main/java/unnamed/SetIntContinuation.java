/*
 * Coroutine continuation for a suspended SharedPreferencesAsyncApiRegistrar.setInt call: it stores
 * the resume value and calls setInt again with itself to continue the call.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetIntContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public SetIntContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume while keeping the rest of the label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // On resume, the arguments are placeholders: null, 0 and null.
        return registrar.setInt(null, 0L, null, this);
    }

}
