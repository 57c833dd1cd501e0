package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import kotlin.Unit;

/**
 * Counts down a counter that the caller supplies and resumes a suspended coroutine once the count
 * reaches zero or below.
 */
public final class CountdownResumer implements NoArgFunction {

   public final IntValue counter;
   public final CancellableContinuation continuation;

   /**
    * The IntValue belongs to the caller, so several resumers that share one counter count down
    * together.
    */
   public CountdownResumer(IntValue counter, CancellableContinuation continuation) {
      this.counter = counter;
      this.continuation = continuation;
   }

   public final Object invoke() {
      IntValue value = this.counter;
      int remaining = value.value - 1;
      value.value = remaining;
      // Example: starting from 2, the first invoke leaves 1 and does nothing, and the second
      // leaves 0 and resumes.
      if (remaining <= 0) {
         Object result = Unit.INSTANCE;
         // Passing Unit directly works because a kotlin.Result that holds a plain value counts as
         // success.
         this.continuation.resumeWith(result);
      }

      return Unit.INSTANCE;
   }
}
