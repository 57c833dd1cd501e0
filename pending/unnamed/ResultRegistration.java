/*
 * Groups a request key with the lifecycle listener and the fragment result observer registered for
 * it; all three fields are final and set only by the constructor.
 */
package unnamed;

public final class ResultRegistration {
   public final RequestKey requestKey;
   public final LifecycleListener lifecycleListener;
   public final FragmentResultObserver fragmentResultListener;

   public ResultRegistration(RequestKey requestKey, LifecycleListener lifecycleListener, FragmentResultObserver fragmentResultListener) {
      this.requestKey = requestKey;
      this.lifecycleListener = lifecycleListener;
      this.fragmentResultListener = fragmentResultListener;
   }
}
