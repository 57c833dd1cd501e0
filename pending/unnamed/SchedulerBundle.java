/*
 * Groups an executor, a backend registry, a callback host and two metrics stores, which the
 * constructor sets once into final fields, together with a shared static logger.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerBundle {
   /**
    * Named after SchedulerService, so records appear under that class's logger.
    */
   public static final Logger LOG = Logger.getLogger(SchedulerService.class.getName());
   public final Executor executor;
   public final BackendRegistry store;
   public final AsyncCallbackHost config;
   public final MetricsStore retryPolicy;
   public final MetricsStore timer;

   public SchedulerBundle(Executor executor, BackendRegistry store, AsyncCallbackHost config, MetricsStore retryPolicy, MetricsStore timer) {
      this.executor = executor;
      this.store = store;
      this.config = config;
      this.retryPolicy = retryPolicy;
      this.timer = timer;
   }
}
