/*
 * Exposes a ThreadPoolExecutor as an ExecutorService that can also be closed, for example by
 * try-with-resources. Every ExecutorService method and toString forward to the wrapped executor,
 * so queued tasks, worker threads and shutdown state all live there. close is the one method with
 * its own logic: it shuts the pool down, then blocks until it has terminated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {

    public static volatile int threadCount;


    /**
     * The wrapper keeps no task state of its own; everything is read from or passed to this
     * executor.
     */
    public final ThreadPoolExecutor executor;


    public ExecutorServiceWrapper(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        } else {
            // A pool that has already terminated needs no shutdown, so close returns at once and
            // calling it again does no further work.
            boolean terminated = executor.isTerminated();
            if (terminated) {
                return;
            } else {
                // Stops new tasks from being accepted; tasks already queued still run while close
                // waits below.
                shutdown();
                boolean interrupted = false;
                if (!terminated) {
                    do {
                        try {
                            // Waits in one-day slices and loops, so close returns only after
                            // termination, however long the remaining tasks take.
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, which interrupts
                            // running workers and removes queued tasks; later interrupts are
                            // caught and the wait goes on.
                            if (!interrupted) {
                                shutdownNow();
                                interrupted = true;
                            }

                        }
                    } while (!terminated);
                }

                // The caught InterruptedException cleared the thread's interrupt status, so it is
                // set again here for the caller's code after close.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
