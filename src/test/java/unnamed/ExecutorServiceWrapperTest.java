package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Closing the pool lets its tasks finish; an interrupted close stops them and keeps the interrupt. */
public class ExecutorServiceWrapperTest {
    private final ExecutorServiceWrapper pool =
            new ExecutorServiceWrapper(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()));

    @Test
    public void closeWaitsForTheQueuedTasks() {
        AtomicBoolean done = new AtomicBoolean();
        pool.execute(() -> sleep(200));
        pool.execute(() -> done.set(true));
        pool.close();
        assertTrue(done.get());
        assertTrue(pool.isTerminated());
    }

    @Test
    public void anInterruptedCloseStopsTheTasksAndKeepsTheInterrupt() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        AtomicBoolean stopped = new AtomicBoolean();
        pool.execute(() -> {
            started.countDown();
            stopped.set(!sleep(60_000));
        });
        started.await();
        Thread.currentThread().interrupt();
        pool.close();
        assertTrue(Thread.interrupted());
        assertTrue(stopped.get());
    }

    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
