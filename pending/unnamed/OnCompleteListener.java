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
    void onComplete(Task2 task2);

}
