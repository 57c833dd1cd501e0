/*
 * Defines an unchecked Error that carries a detail message and, optionally, the underlying cause.
 */
package unnamed;

public final class OptionsError extends Error {
    public OptionsError(String detailErrorMsg) {
        super(detailErrorMsg);
    }

    public OptionsError(String detailErrorMsg, Throwable cause) {
        super(detailErrorMsg, cause);
    }
}
