/*
 * Unchecked wrapper that keeps a cause's message and replaces a null cause with a new
 * NullPointerException.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {
    public WrappedException2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause == null ? (Throwable) new NullPointerException() : cause);
    }
}
