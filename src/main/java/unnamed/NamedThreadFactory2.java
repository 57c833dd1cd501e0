/*
 * Creates threads from the default factory and names them by kind, which the constructor picks.
 * Kind 0 gives GAC_Executor[n] with n counting from 0; kind 1 appends a counter starting at 1 to a
 * prefix string; kind 2 gives every thread the supplied name. Kinds 0 and 2 wrap the task in
 * PriorityTask with 2.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate;
    /**
     * Holds an AtomicInteger for kinds 0 and 1 and the name String for kind 2, so its cast in
     * newThread depends on kind.
     */
    public final Serializable counter;
    public final byte kind;

    public NamedThreadFactory2() {
        this.kind = 0;
        this.counter = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory2(final ConnectionManager connectionManager) {
        this.kind = 1;
        this.counter = new AtomicInteger(1);
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory2(final String name) {
        this.kind = 2;
        this.delegate = Executors.defaultThreadFactory();
        ParcelWriter.checkNotNull(name, "Name must not be null");
        this.counter = name;
    }

    @Override
    public final Thread newThread(final Runnable target) {
        final Serializable state = this.counter;
        switch (kind) {
            case 0: {
                final Thread thread = delegate.newThread(new PriorityTask(target, (byte) 2));
                // GetAndIncrement gives each thread a distinct index even when threads are created
                // concurrently.
                final int index = ((AtomicInteger) state).getAndIncrement();
                // Capacity 14 covers the 13 characters of the prefix plus the closing bracket, so
                // index 12 reserves 16.
                thread.setName((new StringBuilder(14 + String.valueOf(index).length())).append("GAC_Executor[").append(index).append("]").toString());
                return thread;
            }
            case 1: {
                final AtomicInteger connectionId = (AtomicInteger) state;
                final Thread thread = delegate.newThread(target);
                // The first thread of this kind gets index 1.
                final int index = connectionId.getAndIncrement();
                final StringBuilder builder = new StringBuilder();
                final int seed = ClientStreamTracer$1.equals();
                final String key = ((seed << 1) % seed == 0) ? "" : StringDecoder.decode(71, "");
                thread.setName(builder.append(ClientStreamTracer$1.equals(key, 4)).append(index).toString());
                return thread;
            }
            // Kind 2 only, where counter is the name String.
            default: {
                final Thread thread = delegate.newThread(new PriorityTask(target, (byte) 2));
                thread.setName((String) state);
                return thread;
            }
        }
    }
}
