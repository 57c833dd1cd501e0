/*
 * Scheduled task that, when run, resumes its stored callback for its owner with Kotlin's Unit
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackTask2 extends ScheduledTask {
    public final TaskOwner owner;
    public final ResumeCallback callback;

    public CallbackTask2(TaskOwner owner, long time, ResumeCallback callback) {
        this.owner = owner;
        this.time = time;
        this.index = -1;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.resume(this.owner, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the callback's own string form to the base task's text.
        return super.toString() + this.callback;
    }
}
