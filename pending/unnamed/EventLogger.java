package unnamed;

/** Told when a task completes. */
public interface EventLogger {
    void onComplete(Task2 task);
}
