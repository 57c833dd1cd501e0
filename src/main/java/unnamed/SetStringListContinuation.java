/*
 * Holds the suspended state of the registrar's setDeprecatedStringList. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and calls the method again, passing
 * itself as the continuation. The two nulls fill the remaining parameters on that call.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetStringListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public SetStringListContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setDeprecatedStringList(null, null, null, this);
    }
}
