/*
 * A thread factory whose naming scheme is chosen by a kind byte. The state field holds either a
 * counter or a delegate factory, depending on that kind.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final byte kind;
    public final Object state;

    public NamedThreadFactory5(byte kind) {
        this.kind = kind;
        // Kind 1 starts its counter at 1 and kind 0 at 0, so their first threads are named
        // "ModernAsyncTask #1" and "arch_disk_io_0". Kind 2 wraps the JDK default factory.
        switch (kind) {
            case 1:
                state = new AtomicInteger(1);
                break;
            case 2:
                state = Executors.defaultThreadFactory();
                break;
            default:
                state = new AtomicInteger(0);
                break;
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement is atomic, so threads created concurrently still get distinct
                // numbers.
                thread.setName("arch_disk_io_" + ((AtomicInteger) state).getAndIncrement());
                return thread;
            case 1:
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) state).getAndIncrement());
            // Delegated threads keep the default factory's settings, but every one gets the same
            // fixed name.
            default:
                Thread t = ((ThreadFactory) state).newThread(runnable);
                t.setName("ScionFrontendApi");
                return t;
        }
    }
}
