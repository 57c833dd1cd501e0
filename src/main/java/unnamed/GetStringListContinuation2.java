/*
 * A continuation for the registrar's suspend getPlatformEncodedStringList call. On resume it saves
 * the result and marks label, then calls the method again with itself so the call can pick up
 * where it stopped.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStringListContinuation2 extends ContinuationImpl {
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public Object result;
    public int label;

    public GetStringListContinuation2(SharedPreferencesAsyncApiRegistrar bindingContext, Continuation continuation) {
        super(continuation);
        this.registrar = bindingContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed suspend call that this continuation is its own
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.getPlatformEncodedStringList(null, null, this);
    }
}
