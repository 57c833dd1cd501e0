/*
 * Tracks a subscriber's demand in its own atomic long. The value is the outstanding request count,
 * except that Long.MAX_VALUE is left as is and Long.MIN_VALUE marks cancellation. request adds to
 * the count in a compare-and-set loop, and cancel swaps in the cancelled marker. Both then notify
 * the attached DrainTarget through d().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ValueSubscription extends AtomicLong implements StreamSubscription
{
    public long emitted;

    public volatile DrainTarget drain;

    public final Subscriber source;

    public ValueSubscription(Subscriber subscriber)
    {
        this.source = subscriber;
    }

    @Override
    public final void cancel()
    {
        long state = this.get();

        while (true)
        {
            if (state == Long.MIN_VALUE)
            {
                break;
            }

            // getAndSet lets only one of several racing cancel calls see the old state and go on
            // to call f and d.
            state = this.getAndSet(Long.MIN_VALUE);

            if (state == Long.MIN_VALUE)
            {
                break;
            }

            DrainTarget drain = this.drain;

            if (drain == null)
            {
                break;
            }

            drain.f(this);

            drain.d();

            break;
        }
    }

    @Override
    public final void request(long n)
    {
        boolean valid = SubscriptionHelper2.f(n);

        if (valid)
        {
            while (true)
            {
                long current = this.get();

                if (current == Long.MIN_VALUE)
                {
                    break;
                }

                if (current == Long.MAX_VALUE)
                {
                    break;
                }

                // Retries when another thread changed the value between get and compareAndSet; for
                // example, 5 outstanding plus n = 3 stores 8.
                valid = this.compareAndSet(current, JsonUtils.addClamped(current, n));

                if (valid)
                {
                    break;
                }
            }

            DrainTarget drainTarget = this.drain;

            if (drainTarget == null)
            {
                return;
            }

            drainTarget.d();
        }
    }
}
