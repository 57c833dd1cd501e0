/*
 * Measures elapsed time with System.nanoTime and formats it in the largest unit that fits. start
 * records the start instant and sets running; elapsed and toString both subtract that instant from
 * the current nanoTime and report 0 before start is called. Nothing here stops or resets the
 * stopwatch.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util001.framework.init.InitConstants;

public final class Stopwatch {
  public boolean running;
  public long startNanos;

  /**
   * Returns the elapsed nanoseconds, or 0 when the stopwatch is not running.
   */
  public final long elapsed() {
    long nanos = running ? System.nanoTime() - startNanos : 0L;

    return nanos;
  }

  /**
   * Starts the stopwatch.
   */
  public final void start() {
    // Calling start a second time fails this check rather than restarting the timer.
    StringDecoder.checkState(!running, "This stopwatch is already running.");
    running = true;
    startNanos = System.nanoTime();
  }

  /**
   * Returns a string representation of the current elapsed time.
   */
  @Override
  public final String toString() {
    long nanos = running ? System.nanoTime() - startNanos : 0L;
    // Largest unit that holds at least one whole step of the elapsed time.
    TimeUnit unit;
    if (nanos / 86400000000000L > 0L) {
      unit = TimeUnit.DAYS;
    } else if (nanos / 3600000000000L > 0L) {
      unit = TimeUnit.HOURS;
    } else if (nanos / 60000000000L > 0L) {
      unit = TimeUnit.MINUTES;
    } else if (nanos / 1000000000L > 0L) {
      unit = TimeUnit.SECONDS;
    } else if (nanos / 1000000L > 0L) {
      unit = TimeUnit.MILLISECONDS;
    } else if (nanos / 1000L > 0L) {
      unit = TimeUnit.MICROSECONDS;
    } else {
      // Also reached for 0, so a stopwatch that is not running prints a zero value in ns.
      unit = TimeUnit.NANOSECONDS;
    }
    // Example: 90,000,000,000 ns picks MINUTES, is divided by 60,000,000,000 and gives 1.5, which
    // %.4g prints as 1.500.
    double value =
        (double) nanos /
            TimeUnit.NANOSECONDS.convert(1L, unit);
    // Locale.ROOT keeps the decimal point a dot whatever the device locale is.
    String formatted = String.format(Locale.ROOT, "%.4g", value);
    String separator = InitConstants.separator;
    String format;
    switch (unit) {
      case NANOSECONDS:
        format = "ns";
        break;
      case MICROSECONDS:
        format = "\u03bcs";
        break;
      case MILLISECONDS:
        format = "ms";
        break;
      case SECONDS:
        format = "s";
        break;
      case MINUTES:
        format = "min";
        break;
      case HOURS:
        format = "h";
        break;
      case DAYS:
        format = "d";
        break;
      default:
        Unreachable.fail();
        return null;
    }
    return formatted
        + separator
        + format;
  }

}
