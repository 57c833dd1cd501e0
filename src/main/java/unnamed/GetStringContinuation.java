/*
 * Carries the suspended state of the registrar's getString and re-invokes it with itself when
 * resumed.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStringContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public GetStringContinuation(SharedPreferencesAsyncApiRegistrar this$0, Continuation continuation) {
        super(continuation);
        this.registrar = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit of label marks a resumption, so getString continues from the stored
        // label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.getString(null, null, this);
    }
}
