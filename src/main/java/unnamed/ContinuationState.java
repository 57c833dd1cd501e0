/*
 * Continuation for PageRepository2.saveEntry; the fields keep its values across suspension.
 * invokeSuspend stores the resumed value, sets the sign bit of labelBits to mark a resumption,
 * then re-enters saveEntry with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
   public CacheEntry session;
   public boolean retry;
   public Object result;
   public boolean done;
   public int labelBits;
   public final PageRepository2 owner;

   public ContinuationState(PageRepository2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.saveEntry(null, false, this);
   }
}
