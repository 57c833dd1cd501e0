/*
 * Continuation frame for the registrar's suspending setDeprecatedStringList. On resume it stores
 * the result, sets the sign bit of label and re-enters that call with null arguments and this
 * frame. By Kotlin's coroutine convention, the sign bit tells the callee to resume with this frame
 * instead of creating a new one.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetStringListContinuation2 extends ContinuationImpl {
    public final SharedPreferencesApiRegistrar registrar;
    public int label;
    public Object result;

    public SetStringListContinuation2(SharedPreferencesApiRegistrar sharedPreferencesApiRegistrar, Continuation continuation) {
        super(continuation);
        this.registrar = sharedPreferencesApiRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.registrar.setDeprecatedStringList(null, null, this);
    }
}
