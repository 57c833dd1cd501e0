/*
 * Measures elapsed time as clock readings since start() plus an accumulated total, and renders it
 * as a number scaled to the largest time unit that fits. start() marks the stopwatch running and
 * records the clock. toString() adds the live span to accumulated while running, and otherwise
 * uses accumulated alone, then appends a unit abbreviation after StringConstants.UNIT_SEPARATOR.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.framework.init.StringConstants;

public final class ConnectionTimer {
   public final BitmapCropper clock;
   /**
    * Time from earlier runs, in the same units as clock readings. It is added to the live span,
    * and toString reports it alone while not running.
    */
   public long accumulated;
   public boolean running;
   public long startNanos;

   public ConnectionTimer(BitmapCropper clock) {
      this.clock = clock;
   }

   public final void start() {
      if (this.running) {
         // A second start while running is reported and returns before startNanos is touched, so
         // the earlier start point is kept.
         Failures.illegalState("This stopwatch is already running.");
         return;
      }
      this.running = true;
      this.startNanos = this.clock.read();
   }

   @Override
   public final String toString() {
      long elapsed = this.running ? this.clock.read() - this.startNanos + this.accumulated : this.accumulated;
      // Largest unit in which the elapsed time is at least one.
      TimeUnit unit = elapsed / 86400000000000L > 0L ? TimeUnit.DAYS : (elapsed / 3600000000000L > 0L ? TimeUnit.HOURS : (elapsed / 60000000000L > 0L ? TimeUnit.MINUTES : (elapsed / 1000000000L > 0L ? TimeUnit.SECONDS : (elapsed / 1000000L > 0L ? TimeUnit.MILLISECONDS : (elapsed / 1000L > 0L ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS)))));
      Locale locale = Locale.ROOT;
      TimeUnit nanos = TimeUnit.NANOSECONDS;
      // Divides by the nanoseconds in one chosen unit. For 90,000,000,000 ns the hours test gives
      // zero, so MINUTES is picked and the value is 90e9 / 60e9 = 1.5.
      Object[] args = new Object[]{(double)elapsed / (double)nanos.convert(1L, unit)};
      String formatted = String.format(locale, "", args);
      String abbreviation;
      switch (unit) {
         case NANOSECONDS:
            abbreviation = "";
            break;
         case MICROSECONDS:
            abbreviation = "";
            break;
         case MILLISECONDS:
            abbreviation = "";
            break;
         case SECONDS:
            abbreviation = "";
            break;
         case MINUTES:
            abbreviation = "min";
            break;
         case HOURS:
            abbreviation = "";
            break;
         case DAYS:
            abbreviation = "";
            break;
         default:
            // All seven TimeUnit constants are handled above, so no unit chosen here reaches this
            // branch.
            Errors.unreachable();
            return null;
      }

      return StringUtil.concat(formatted, StringConstants.UNIT_SEPARATOR, abbreviation);
   }

}
