/*
 * Holds a non-null Throwable as a future's failure; FAILED is one shared instance for failures
 * while finishing a future.
 */
package unnamed;

public final class FailedFuture {
    public static final FailedFuture FAILED = new FailedFuture(new dialogHelper("Failure occurred while trying to finish a future.", (byte) 1));
    public final Throwable failure;

    public FailedFuture(Throwable th) {
        this.failure = Checks.checkNotNull(th);
    }
}
