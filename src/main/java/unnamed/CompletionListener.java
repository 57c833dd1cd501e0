/*
 * Receives a series of ResultCode values through onNext, followed by one onComplete.
 */
package unnamed;

public interface CompletionListener {
   void onNext(ResultCode value);

   void onComplete();
}
