/*
 * Creates NamedThread instances named measurement-1, measurement-2 and so on; the static counter
 * is shared by all factories and gives distinct numbers under concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        int count = threadCount.incrementAndGet();
        String name = new StringBuilder(23).append("measurement-").append(count).toString();
        return new NamedThread(runnable, name);
    }
}
