/*
 * Continuation for the registrar's suspending clear. On resume, invokeSuspend stores the result,
 * flags state and calls clear again, passing itself so the call resumes from its saved state
 * rather than starting fresh.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation2 extends ContinuationImpl {
   public int state;
   public final SharedPreferencesApiRegistrar registrar;
   public Object result;

   public ClearContinuation2(SharedPreferencesApiRegistrar registrar, Continuation continuation) {
      super(continuation);
      this.registrar = registrar;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the next clear call as a resumption.
      this.state |= Integer.MIN_VALUE;
      return this.registrar.clear(null, null, this);
   }
}
