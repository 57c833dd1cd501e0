/*
 * Returns time since boot in nanoseconds: clockType 0 reads the nanosecond counter, and any other
 * value scales the millisecond counter by 1,000,000.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends BitmapCropper {

    public final byte clockType;

    public ElapsedClock(byte clockType){
        this.clockType = clockType;
    }

    @Override
    public final long currentNanos() {
        return this.clockType == 0 ?
                SystemClock.elapsedRealtimeNanos() :
                SystemClock.elapsedRealtime()*1000000L;
    }
}
