package unnamed;

/** A failure thrown by a listener while a stream call was run. */
public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
