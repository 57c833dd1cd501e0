package unnamed;

/**
 * Callback invoked when a task has completed.
 */
public interface OnCompleteListener {

    /**
     * Called upon task completion.
     * 
     * @param task2 the task that completed.
     */
    void onComplete(com.google.android.gms.tasks.Task task2);

}
