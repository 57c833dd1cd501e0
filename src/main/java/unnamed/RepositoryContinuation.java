/*
 * Suspension state for SettingsStore.execute. invokeSuspend keeps the incoming result, sets the
 * label's top bit to mark a resume, and re-enters execute with a null argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsStore repository;

   public RepositoryContinuation(SettingsStore repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.execute(null, this);
   }
}
