package unnamed;

/**
 * Continuation state for saveEntry, holding the session and flags across suspension.
 */
public final class ContinuationState extends ContinuationBase {
   public CacheEntry session;
   public boolean retry;
   public Object result;
   public boolean done;
   public int labelBits;
   public final PageRepository2 owner;

   public ContinuationState(PageRepository2 owner, ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // The sign bit marks a resumption so saveEntry continues from the saved label.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.saveEntry(null, false, this);
   }
}
