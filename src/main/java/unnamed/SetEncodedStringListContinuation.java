/*
 * Resumes a suspended registrar.setEncodedStringList call. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and calls setEncodedStringList again with null arguments and
 * this continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEncodedStringListContinuation extends ContinuationImpl {
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public Object result;
    public int label;

    public SetEncodedStringListContinuation(
            SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label and only adds the top-bit flag.
        this.label |= Integer.MIN_VALUE;
        return registrar.setEncodedStringList(null, null, null, this);
    }
}
