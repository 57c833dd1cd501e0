/*
 * Continuation frame for a suspended setBool call on the registrar. Resuming stores the result,
 * sets the sign bit of label, and calls setBool again with this frame as its continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetBoolContinuation2 extends ContinuationImpl {
   public int label;
   public final SharedPreferencesAsyncApiRegistrar registrar;
   public Object result;

   public SetBoolContinuation2(SharedPreferencesAsyncApiRegistrar registrar, Continuation continuation) {
      super(continuation);
      this.registrar = registrar;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.registrar.setBool((String)null, false, (String)null, this);
   }
}
