package unnamed;

/** Told when a task completes. */
public interface EventLogger {
    void onComplete(com.google.android.gms.tasks.Task task);
}
