/*
 * Callback interface with onNext for each ResultCode, plus onComplete.
 */
package unnamed;

public interface ResultObserver {
   void onNext(ResultCode result);

   void onComplete();
}
