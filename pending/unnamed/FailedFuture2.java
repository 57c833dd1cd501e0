/*
 * Wraps one Throwable as a future's failure; the static block builds one such instance and
 * discards the reference.
 */
package unnamed;

public final class FailedFuture2 {
    public final Throwable failure;

    static {
        new FailedFuture2(
                new FailureCause("Failure occurred while trying to finish a future.", (byte) 3));
    }

    public FailedFuture2(Throwable failure) {
        boolean debugEnabled = ThreadRegistry.debugEnabled;
        this.failure = failure;
    }
}
