/*
 * ThreadFactory that wraps each runnable in a DispatchThread named from two fixed strings around
 * namePrefix, followed by a running count.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public final String namePrefix;
    public final boolean daemon;
    public int threadCount;
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        // The lock makes reading and incrementing threadCount one step, so concurrent callers
        // never get the same number: the first thread gets 0, the next 1.
        synchronized (this) {
            final DispatchThread dispatchThread = new DispatchThread(this, runnable, new StringBuilder().append(ClientStreamTracer$1.equals("", 53)).append(namePrefix).append(ClientStreamTracer$1.equals("", -93)).append(threadCount).toString());
            ++threadCount;
            return dispatchThread;
        }
    }
    
    public NamedThreadFactory(final String namePrefix, final boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }
}
