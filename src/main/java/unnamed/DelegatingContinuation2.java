/*
 * Resumption frame for DataSyncer.performSync: it stores the resumed value, sets the top bit of
 * state and calls performSync again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2
   extends ContinuationImpl {
   public Object value;
   public int state;
   public final DataSyncer owner;

   public DelegatingContinuation2(DataSyncer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.performSync(null, this);
   }
}
