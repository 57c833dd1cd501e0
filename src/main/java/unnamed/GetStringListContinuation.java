/*
 * Holds the resume state of a suspended SharedPreferencesAsyncApiRegistrar.getStringList call. On
 * resume, invokeSuspend saves the result and sets the sign bit of label, the Kotlin convention
 * that marks a resumed continuation. It then re-enters getStringList with null arguments and this
 * continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStringListContinuation extends ContinuationImpl {
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public Object result;

    public GetStringListContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.registrar.getStringList(null, null, this);
    }
}
