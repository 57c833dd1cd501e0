/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public final class LoadException extends RuntimeException {

    public LoadException(String message) {
        super(message);
    }

}
