package unnamed;

// A job for the worker threads of a task queue (QueueWorkerThread): a worker takes it from the queue and runs it
// unless it was cancelled; onError gets what it throws.
public abstract class QueuedTask extends ErrorHandler {
    public abstract void execute();
}
