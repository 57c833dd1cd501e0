/*
 * Computes retry deadlines with exponential backoff. The constructor sets attempts to 1 and then
 * stores in nextTime the epoch-millisecond time of the first retry, as computed by nextRetryTime.
 * nextRetryTime reads the initial and maximum delays from ConsentKeys on every call and derives
 * the delay from the current attempts value. Nothing shown here advances attempts, so after
 * changing it a caller must call nextRetryTime again to refresh nextTime.
 */
package unnamed;

public final class BackoffTimer {
   public final BackoffConfig config;
   public int attempts;
   public long nextTime;

   public BackoffTimer(BackoffConfig config) {
      this.config = config;
      this.attempts = 1;
      // This must come after the attempts assignment. With attempts at 1 the loop returns at once,
      // so the first retry falls one initial delay (capped at the maximum) from now.
      this.nextTime = this.nextRetryTime();
   }

   // Doubles the initial delay once per past attempt, capped at the maximum delay
   public final long nextRetryTime() {
      BackoffConfig config = this.config;
      CommonUtils2.checkNotNull(config);
      long delay = (Long)ConsentKeys.initialBackoff.get(null);
      long maxDelay = (Long)ConsentKeys.maxBackoff.get(null);
      // i counts the doublings already applied. Example with initial 1000, maximum 60000 and
      // attempts 3: at i=1 the delay doubles to 2000, at i=2 it doubles to 4000, and at i=3 i
      // meets attempts, so the method returns now + 4000.
      int i = 1;

      while(true) {
         int attempts = this.attempts;
         if (i >= attempts) {
            while(true) {
               if (468 + 554 != 468) {
                  do {
                     if (i >= attempts) {
                        ((MultiTypeHandler)config.getClock()).getClass();
                        long now = System.currentTimeMillis();
                        // The result is an absolute System.currentTimeMillis time, not a duration.
                        return Math.min(delay, maxDelay) + now;
                     }
                  } while(i >= attempts);

                  if (i < attempts) {
                     break;
                  }
                  ((MultiTypeHandler)config.getClock()).getClass();
                  long now = System.currentTimeMillis();
                  return Math.min(delay, maxDelay) + now;
               }
            }
         }

         delay <<= 1;
         // Returning as soon as the delay reaches the maximum stops further left shifts, so a
         // large attempts value cannot overflow the delay. Example with initial 1000, maximum 3000
         // and attempts 3: the delay becomes 2000, then 4000, and the method returns now + 3000.
         if (delay >= maxDelay) {
            while(true) {
               if (241 + 493 != 241) {
                  do {
                     if (delay >= maxDelay) {
                        ((MultiTypeHandler)config.getClock()).getClass();
                        long now = System.currentTimeMillis();
                        return Math.min(delay, maxDelay) + now;
                     }
                  } while(delay >= maxDelay);

                  if (delay < maxDelay) {
                     break;
                  }
                  ((MultiTypeHandler)config.getClock()).getClass();
                  long now = System.currentTimeMillis();
                  return Math.min(delay, maxDelay) + now;
               }
            }
         }

         i++;
      }
   }
}
