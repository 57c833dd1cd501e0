/*
 * Runs submitted tasks one at a time, in order, on another executor. Each task, when it ends,
 * starts the next one in the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
	public final Executor executor;
	public Runnable active;

	public SerialExecutor(Executor executor) {
		this.executor = executor;
	}

	public synchronized void execute(final Runnable r) {
		tasks.offer(new Runnable() {
			public void run() {
				try {
					r.run();
				} finally {
					// This runs in finally, so a task that throws still starts its successor.
					scheduleNext();
				}
			}
		});
		if (active == null) {
			scheduleNext();
		}
	}

	public final synchronized void scheduleNext() {
		if ((active = tasks.poll()) != null) {
			executor.execute(active);
		}
	}
}
