/*
 * Holds the suspended state of a Kotlin coroutine that calls the registrar's getKeys, and calls
 * getKeys again with itself when the coroutine resumes.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetKeysContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public GetKeysContinuation(SharedPreferencesAsyncApiRegistrar registrar, Continuation completion) {
        super(completion);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of label marks a resumed call, so getKeys can tell it from a fresh one. The
        // two leading arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return registrar.getKeys(null, null, this);
    }
}
