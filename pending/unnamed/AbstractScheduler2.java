/*
 * Abstract scheduler whose schedule path makes a worker, wraps the runnable with that worker in a
 * WorkerTask, submits it, and returns the task as the handle.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler2 {

	static {
		long minutes = Long.getLong(ClientStreamTracer$1.equals("q|7(tkaooyak}>u`zra;cwu\u007fi}s}z", 3), 15L);
		TimeUnit.MINUTES.toNanos(minutes);
	}

	public abstract AbstractScheduler createWorker();

	public final TaskHandle schedule(Runnable runnable) {
		return scheduleActual(runnable);
	}

	/**
	 * Each call creates a new worker through createWorker, and the runnable is null-checked before
	 * the task is built.
	 */
	public TaskHandle scheduleActual(Runnable runnable) {
		AbstractScheduler worker = createWorker();
		RuntimeHooks.checkNotNull(runnable);
		WorkerTask task = new WorkerTask(runnable, worker);
		worker.schedule(task, TimeUnit.NANOSECONDS);
		return task;
	}

}
