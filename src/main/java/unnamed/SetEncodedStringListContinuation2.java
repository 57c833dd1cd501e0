/*
 * Resumes a suspended SharedPreferencesApiRegistrar.setEncodedStringList call. It stores the value
 * it was resumed with, marks state, and calls the method again with null data arguments and itself
 * as the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEncodedStringListContinuation2 extends ContinuationImpl {
    public Object result;

    public int state;

    public final SharedPreferencesApiRegistrar registrar;

    public SetEncodedStringListContinuation2(
            SharedPreferencesApiRegistrar sharedPreferencesApi,
            Continuation continuation) {
        super(continuation);
        registrar = sharedPreferencesApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set, so a state of 2 becomes 0x80000002 and keeps its low bits.
        state |= Integer.MIN_VALUE;
        return registrar.setEncodedStringList(null, null, this);
    }
}
