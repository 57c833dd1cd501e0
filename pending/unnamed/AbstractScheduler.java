/*
 * Scheduling base whose scheduleNow passes a task to the abstract schedule with
 * TimeUnit.NANOSECONDS.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler
  implements TaskHandle
{
  public abstract TaskHandle schedule(Runnable paramRunnable, TimeUnit paramTimeUnit);
  
  public void scheduleNow(Task5 paramTask5)
  {
    schedule(paramTask5, TimeUnit.NANOSECONDS);
  }
}
