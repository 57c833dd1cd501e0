/*
 * Channel-like Deferred2 that can be cancelled with a cause, polled, sent a batch runner and
 * iterated.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineChannel extends Deferred2
{
    ConfigDefaults DEFAULT_KEY = ConfigDefaults.INSTANCE;

    void cancel(CancellationException cause);

    Object poll();

    Object send(ParallelBatchRunner batchRunner);

    ElementIterator iterator();
}
