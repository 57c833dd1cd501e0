/*
 * When run, it follows the owner's tracker to its consent manager and prepares that manager's
 * executor with ensureReady. Only then does it post a DispatchRunnable that carries this instance,
 * and with it the owner, delay and period, under type code 25.
 */
package unnamed;

// Posts a dispatch task onto the consent manager's executor.
public final class DelayedTaskRunnable implements Runnable {

    public final ScopedContext owner;

    public final long delayMs;

    public final long periodMs;

    public DelayedTaskRunnable(ScopedContext owner, long delayMs, long periodMs) {
        this.owner = owner;
        this.delayMs = delayMs;
        this.periodMs = periodMs;
    }

    @Override
    public final void run() {
        TaskExecutor kt = ((ConsentManager) ((SessionTracker2) owner.tracker).manager).executor;
        ConsentManager.ensureReady(kt);
        kt.post(new DispatchRunnable(this, (byte) 25));
    }

}
