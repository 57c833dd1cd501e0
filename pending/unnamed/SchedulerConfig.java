/*
 * Holds a time source and a map from Priority to BackoffState, and computes retry times from them;
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /*
     * Exponential backoff for the given attempt, at least the time left until
     * lastAttemptTime and at most the configured maximum.
     */
    public final long calculateNextAttemptTime(Priority jobKey, long lastAttemptTime, int numberOfAttempts) {
        long delta = lastAttemptTime - this.clock.getTime();
        // The map must hold a BackoffState for jobKey; its baseDelay sets the growth and its
        // maxDelay caps the result.
        BackoffState backoffState = (BackoffState) this.values.get(jobKey);
        long baseDelay = backoffState.baseDelay;
        int attemptIndex = numberOfAttempts - 1;
        // A baseDelay of 1 or less is replaced by 2 as the log argument, so the product below is
        // at least 2 once attemptIndex is 1 or more.
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        // For numberOfAttempts 1 the log is of zero, the quotient is not positive and the
        // multiplier falls to 1, giving baseDelay; with baseDelay 1000 and attempt 2,
        // log(1000)≈6.91, the multiplier ≈1.33 and the raw value ≈3·1000·1.33 ≈ 4000 before
        // clamping.
        double multiplier = Math.max(1.0, 9.210340371976184 / Math.log(logBase * attemptIndex));
        return Math.min(Math.max((long) (Math.pow(3.0, attemptIndex) * baseDelay * multiplier), delta), backoffState.maxDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) o;
        if (this.clock.equals(schedulerConfig.clock)) {
            if (this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so objects equal under equals,
        // which compares the same two fields, hash alike.
        return (((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode());
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
