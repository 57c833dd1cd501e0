/*
 * Exception built from either a message or a cause, both passed to ReaderException4.
 */
package unnamed;

public final class ReaderException extends ReaderException4 {
    public ReaderException(String str) {
        super(str);
    }

    public ReaderException(Throwable th) {
        super(th);
    }
}
