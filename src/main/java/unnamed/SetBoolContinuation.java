/*
 * Continuation that resumes a suspended SharedPreferencesApiRegistrar.setBool call, storing the
 * resume result and re-entering setBool.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetBoolContinuation extends ContinuationImpl {
    public final SharedPreferencesApiRegistrar registrar;
    public Object result;
    public int label;

    public SetBoolContinuation(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resumption under Kotlin's suspend-function
        // convention before setBool is re-entered with this continuation.
        this.label |= -2147483648;
        return registrar.setBool(null, false, this);
    }
}
