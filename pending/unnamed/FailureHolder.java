/*
 * Holds a failure Throwable, rejecting null up front through getClass(), with a ready-made shared
 * FAILED instance.
 */
package unnamed;

public final class FailureHolder {

    public static final FailureHolder FAILED = new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", (byte) 1));
    public final Throwable failure;

    public FailureHolder(Throwable failure) {
        failure.getClass();
        this.failure = failure;
    }
}
