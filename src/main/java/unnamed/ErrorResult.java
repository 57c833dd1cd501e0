package unnamed;

/** A result that failed, with the exception that ended it. */
public final class ErrorResult extends AnimatorListener {
    public final Exception error;

    public ErrorResult(Exception error) {
        this.error = error;
    }
}
