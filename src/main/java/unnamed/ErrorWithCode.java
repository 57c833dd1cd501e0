/*
 * Carries an integer code alongside the wrapped exception cause.
 */
package unnamed;

public final class ErrorWithCode extends ReaderException4 {
    public final int code;

    public ErrorWithCode(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
