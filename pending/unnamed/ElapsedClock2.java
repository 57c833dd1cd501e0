package unnamed;

import android.os.SystemClock;

/**
 * Holds the elapsed-time clock, falling back to the millisecond clock when
 * {@link SystemClock#elapsedRealtimeNanos()} is unavailable.
 */
public abstract class ElapsedClock2 {
  public static final BitmapCropper clock;

  static {
    ElapsedClock elapsedClock;
    try {
      SystemClock.elapsedRealtimeNanos();
      elapsedClock = new ElapsedClock((byte) 0);
    } catch (Throwable e) {
      SystemClock.elapsedRealtime();
      elapsedClock = new ElapsedClock((byte) 1);
    }
    clock = elapsedClock;
  }
}
