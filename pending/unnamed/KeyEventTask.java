/*
 * Defers recording of a key event. When run, it passes the tracker a false flag, the time span's
 * offset, the stored time boxed as a Long, and the event's own timestamp.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventTask implements Runnable {
    public final byte kind;
    public final long time;
    public final KeyEventTracker tracker;
    public final TimeSpan timeSpan;
    public final KeyEvent keyEvent;

    public KeyEventTask(KeyEventTracker tracker, TimeSpan timeSpan, long time, KeyEvent keyEvent, byte kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.timeSpan = timeSpan;
        this.time = time;
        this.keyEvent = keyEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyEvent keyEvent = this.keyEvent;
        long time = this.time;
        KeyEventTracker tracker = this.tracker;
        TimeSpan timeSpan = this.timeSpan;
        // Both branches make the same call, so the kind byte does not change what is recorded.
        switch (this.kind) {
            case 0:
                tracker.record(false, timeSpan.offset, Long.valueOf(time), keyEvent.getEventTime());
                break;
            default:
                tracker.record(false, timeSpan.offset, Long.valueOf(time), keyEvent.getEventTime());
                break;
        }
    }
}
