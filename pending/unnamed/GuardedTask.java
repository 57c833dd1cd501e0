/*
 * Base for tasks that stamp wall-clock and elapsed-realtime times when constructed. When run, a
 * task either skips its work because the owner is disabled, or calls execute and passes any
 * Exception to the owner's handler along with the report flag.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A task that is guarded by the {@link MeasurementOwner}'s exception handler.
 */
public abstract class GuardedTask implements Runnable {

    public final MeasurementOwner owner;

    public final long startTimeMillis;

    public final long startElapsedRealtime;

    public final boolean reportFlag;

    public GuardedTask(MeasurementOwner measurementOwner, boolean reportFlag) {
        this.owner = measurementOwner;
        // Calling getClass on the owner's clock throws NullPointerException before any timestamp
        // is taken if the owner has no clock.
        measurementOwner.clock.getClass();
        this.startTimeMillis = System.currentTimeMillis();
        measurementOwner.clock.getClass();
        this.startElapsedRealtime = SystemClock.elapsedRealtime();
        this.reportFlag = reportFlag;
    }

    public abstract void execute();

    public void onFinished() {
    }

    @Override
    public final void run() {
        MeasurementOwner measurementOwner = this.owner;
        // onFinished runs only when the owner is disabled or execute throws; a normal return from
        // execute does not call it here.
        if (measurementOwner.disabled) {
            onFinished();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            measurementOwner.handleException(e, false, this.reportFlag);
            onFinished();
        }
    }
}
